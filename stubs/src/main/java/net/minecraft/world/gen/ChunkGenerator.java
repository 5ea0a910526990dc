// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.ChunkGenerator; see README.md.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public abstract class ChunkGenerator {
    private final DimensionStructuresSettings structureSettings;

    public ChunkGenerator(DimensionStructuresSettings structureSettings) { this.structureSettings = structureSettings; }

    protected abstract Codec<? extends ChunkGenerator> func_230347_a_();

    public DimensionStructuresSettings func_235957_b_() { return structureSettings; }

    public abstract int func_222529_a(int x, int z, Heightmap.Type heightmapType);
}
