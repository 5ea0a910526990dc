// Stand-in for Forge 36 net.minecraftforge.event.entity.player.PlayerEvent; see README.md.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    public PlayerEvent(PlayerEntity player) { super(player); }

    public PlayerEntity getPlayer() { return (PlayerEntity) getEntity(); }

    public static class Clone extends PlayerEvent {
        private final PlayerEntity original;

        /**
         * wasDeath is dropped, so unlike Forge there is no isWasDeath.
         */
        public Clone(PlayerEntity _new, PlayerEntity oldPlayer, boolean wasDeath) {
            super(_new);
            original = oldPlayer;
        }

        public PlayerEntity getOriginal() { return original; }
    }

    public static class PlayerRespawnEvent extends PlayerEvent {
        private final boolean endConquered;

        public PlayerRespawnEvent(PlayerEntity player, boolean endConquered) {
            super(player);
            this.endConquered = endConquered;
        }

        public boolean isEndConquered() { return endConquered; }
    }
}
