// Stand-in for Minecraft 1.16.5 net.minecraft.util.math.shapes.VoxelShape; see README.md.
package net.minecraft.util.math.shapes;

import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public abstract class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxesIn) { boxes = boxesIn; }
}
