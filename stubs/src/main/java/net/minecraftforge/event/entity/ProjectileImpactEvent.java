// Stand-in for Forge 36 net.minecraftforge.event.entity.ProjectileImpactEvent; see README.md.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ProjectileImpactEvent extends EntityEvent {
    private final RayTraceResult ray;

    public ProjectileImpactEvent(Entity entity, RayTraceResult ray) {
        super(entity);
        this.ray = ray;
    }

    public RayTraceResult getRayTraceResult() { return ray; }

    public static class Arrow extends ProjectileImpactEvent {
        /**
         * Unlike Forge there is no getArrow, so the arrow comes only from getEntity.
         */
        public Arrow(AbstractArrowEntity arrow, RayTraceResult ray) { super(arrow, ray); }
    }
}
