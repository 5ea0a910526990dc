// Stand-in for Minecraft 1.16.5 net.minecraft.util.math.BlockRayTraceResult; see README.md.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;

    /**
     * The inside flag is dropped here, while Minecraft keeps it.
     */
    public BlockRayTraceResult(Vector3d hitVec, Direction faceIn, BlockPos posIn, boolean inside) {
        super(hitVec);
        face = faceIn;
        pos = posIn;
    }

    public BlockPos func_216350_a() { return pos; }

    public Direction func_216354_b() { return face; }

    /**
     * Always BLOCK, unlike Minecraft, which returns MISS for a miss.
     */
    @Override
    public Type func_216346_c() { return Type.BLOCK; }
}
