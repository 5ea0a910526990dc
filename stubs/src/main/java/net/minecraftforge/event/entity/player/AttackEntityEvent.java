// Stand-in for Forge 36 net.minecraftforge.event.entity.player.AttackEntityEvent; see README.md.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class AttackEntityEvent extends PlayerEvent {
    /**
     * The target is dropped; Forge offers getTarget.
     */
    public AttackEntityEvent(PlayerEntity player, Entity target) { super(player); }
}
