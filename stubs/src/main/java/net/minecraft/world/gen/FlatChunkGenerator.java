// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.FlatChunkGenerator (the default layers: surface at y 4); see README.md.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class FlatChunkGenerator extends ChunkGenerator {
    private static final Codec<FlatChunkGenerator> CODEC = Registry.func_218322_a(Registry.field_239690_aB_, new ResourceLocation("flat"), new Codec<FlatChunkGenerator>() {});

    public FlatChunkGenerator(DimensionStructuresSettings structureSettings) { super(structureSettings); }

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() { return CODEC; }

    @Override
    public int func_222529_a(int x, int z, Heightmap.Type heightmapType) { return 4; }
}
