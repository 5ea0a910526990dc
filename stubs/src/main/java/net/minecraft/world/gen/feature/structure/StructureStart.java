// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.structure.StructureStart; see README.md.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class StructureStart<C extends IFeatureConfig> {
    protected final List<StructurePiece> field_75075_a = new ArrayList<>();
    protected MutableBoundingBox field_75074_b;
    protected final SharedSeedRandom field_214631_d = new SharedSeedRandom();

    public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed) {
        this.field_75074_b = bounds;
        this.field_214631_d.func_202425_c(seed, chunkX, chunkZ);
    }

    public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates,
            int chunkX, int chunkZ, Biome biome, C config);

    protected void func_202500_a() {
        this.field_75074_b = MutableBoundingBox.func_78887_a();
        for (StructurePiece piece : field_75075_a) {
            this.field_75074_b.func_78888_b(piece.func_74874_b());
        }
    }
}
