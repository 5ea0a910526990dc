// Stand-in for Minecraft 1.16.5 net.minecraft.world.IWorldReader; see README.md.
package net.minecraft.world;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
    int func_201676_a(Heightmap.Type heightmapType, int x, int z);

    DimensionType func_230315_m_();

    boolean func_201670_d();

    /**
     * Only plain air counts, unlike Minecraft's cave and void air.
     */
    default boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }
}
