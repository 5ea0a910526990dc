// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor (keeps the ignored blocks' ids); see README.md.
package net.minecraft.world.gen.feature.template;

import com.google.common.collect.ImmutableList;

public class BlockIgnoreStructureProcessor extends StructureProcessor {
    public static final BlockIgnoreStructureProcessor field_215204_a =
            new BlockIgnoreStructureProcessor(ImmutableList.of("minecraft:structure_block"));
    public static final BlockIgnoreStructureProcessor field_215206_c =
            new BlockIgnoreStructureProcessor(ImmutableList.of("minecraft:air", "minecraft:structure_block"));
    final ImmutableList<String> toIgnore;

    private BlockIgnoreStructureProcessor(ImmutableList<String> toIgnore) {
        this.toIgnore = toIgnore;
    }
}
