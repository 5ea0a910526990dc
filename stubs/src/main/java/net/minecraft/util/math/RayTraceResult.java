// Stand-in for Minecraft 1.16.5 net.minecraft.util.math.RayTraceResult; see README.md.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected final Vector3d field_72307_f;

    protected RayTraceResult(Vector3d hitVec) { field_72307_f = hitVec; }

    public abstract RayTraceResult.Type func_216346_c();

    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }
}
