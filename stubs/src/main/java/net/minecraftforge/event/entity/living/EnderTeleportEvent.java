// Stand-in for Forge 36 net.minecraftforge.event.entity.living.EnderTeleportEvent; see README.md.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EnderTeleportEvent extends LivingEvent {
    private final double targetX, targetY, targetZ;

    /**
     * attackDamage is dropped and the targets have no setters, unlike Forge.
     */
    public EnderTeleportEvent(LivingEntity entity, double targetX, double targetY, double targetZ, float attackDamage) {
        super(entity);
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    public double getTargetX() { return targetX; }

    public double getTargetY() { return targetY; }

    public double getTargetZ() { return targetZ; }
}
