// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.template.StructureProcessor; see README.md.
package net.minecraft.world.gen.feature.template;

import javax.annotation.Nullable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public abstract class StructureProcessor {
    @Nullable
    public abstract Template.BlockInfo func_230386_a_(IWorldReader world, BlockPos pos, BlockPos pivot, Template.BlockInfo original,
            Template.BlockInfo current, PlacementSettings settings);
}
