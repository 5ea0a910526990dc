// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor; see README.md.
package net.minecraft.world.gen.feature.template;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class BlockIgnoreStructureProcessor extends StructureProcessor {
    public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor(ImmutableList.of(Blocks.field_185779_df));
    public static final BlockIgnoreStructureProcessor field_215206_c = new BlockIgnoreStructureProcessor(ImmutableList.of(Blocks.field_150350_a, Blocks.field_185779_df));
    private final ImmutableList<Block> toIgnore;

    public BlockIgnoreStructureProcessor(ImmutableList<Block> toIgnore) { this.toIgnore = toIgnore; }

    @Nullable
    @Override
    public Template.BlockInfo func_230386_a_(IWorldReader world, BlockPos pos, BlockPos pivot, Template.BlockInfo original,
            Template.BlockInfo current, PlacementSettings settings) {
        return toIgnore.contains(current.field_186243_b.func_177230_c()) ? null : current;
    }
}
