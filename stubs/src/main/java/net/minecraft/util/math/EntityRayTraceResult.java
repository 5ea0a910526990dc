// Stand-in for Minecraft 1.16.5 net.minecraft.util.math.EntityRayTraceResult; see README.md.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class EntityRayTraceResult extends RayTraceResult {
    private final Entity entity;

    public EntityRayTraceResult(Entity entityIn, Vector3d hitVec) {
        super(hitVec);
        entity = entityIn;
    }

    public Entity func_216348_a() { return entity; }

    @Override
    public Type func_216346_c() { return Type.ENTITY; }
}
