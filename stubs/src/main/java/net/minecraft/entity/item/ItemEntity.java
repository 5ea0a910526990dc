// Stand-in for Minecraft 1.16.5 net.minecraft.entity.item.ItemEntity; see README.md.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int pickupDelay;

    public ItemEntity(World worldIn, double x, double y, double z, ItemStack stack) {
        super(worldIn, 0.25F, 0.25F);
        func_70634_a(x, y, z);
        func_92058_a(stack);
    }

    public ItemStack func_92059_d() { return item; }

    public void func_92058_a(ItemStack stack) { item = stack; }

    public void func_174869_p() { pickupDelay = 10; }

    public void func_174867_a(int ticks) { pickupDelay = ticks; }

    /**
     * Counts down even from 32767, which vanilla treats as never pickable; items here also never
     * despawn or merge.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (pickupDelay > 0) pickupDelay--;
    }

    @Override
    public void func_70100_b_(PlayerEntity entityIn) {
        if (field_70170_p.field_72995_K || pickupDelay > 0) return;
        int count = item.func_190916_E();
        if (entityIn.func_191521_c(item) && item.func_190926_b()) {
            func_70106_y();
            item.func_190920_e(count);
        }
    }
}
