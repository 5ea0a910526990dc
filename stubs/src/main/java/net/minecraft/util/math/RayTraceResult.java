// Stand-in for Minecraft 1.16.5 net.minecraft.util.math.RayTraceResult; see README.md.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    /**
     * Drops hitVec, which Minecraft keeps.
     */
    protected RayTraceResult(Vector3d hitVec) {}

    public abstract Type func_216346_c();

    public enum Type {
        BLOCK,
        ENTITY
    }
}
