// Stand-in for Forge 36 net.minecraftforge.event.entity.living.LivingEntityUseItemEvent; see README.md.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

public class LivingEntityUseItemEvent extends LivingEvent {
    private final ItemStack item;
    private int duration;

    private LivingEntityUseItemEvent(LivingEntity entity, ItemStack item, int duration) {
        super(entity);
        this.item = item;
        this.duration = duration;
    }

    public ItemStack getItem() { return item; }

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }

    @Cancelable
    public static class Start extends LivingEntityUseItemEvent {
        public Start(LivingEntity entity, ItemStack item, int duration) { super(entity, item, duration); }
    }

    public static class Finish extends LivingEntityUseItemEvent {
        private final ItemStack result;

        /**
         * Unlike Forge, the result stack has no setResultStack and cannot be replaced.
         */
        public Finish(LivingEntity entity, ItemStack item, int duration, ItemStack result) {
            super(entity, item, duration);
            this.result = result;
        }

        public ItemStack getResultStack() { return result; }
    }
}
