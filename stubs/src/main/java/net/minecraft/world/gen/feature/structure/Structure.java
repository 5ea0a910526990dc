// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.structure.Structure; see README.md.
package net.minecraft.world.gen.feature.structure;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
    public static final BiMap<String, Structure<?>> field_236365_a_ = HashBiMap.create();
    /**
     * The codec is ignored; the real class builds its configured-structure codec from it.
     */
    public Structure(Codec<C> configCodec) {}

    public String func_143025_a() { return field_236365_a_.inverse().get(this); }

    public StructureFeature<C, ? extends Structure<C>> func_236391_a_(C config) { return new StructureFeature<>(this, config); }

    public abstract IStartFactory<C> func_214557_a();

    /**
     * Always spreads linearly; the real method averages two draws per axis when a structure turns
     * off linear separation.
     */
    public final ChunkPos func_236392_a_(StructureSeparationSettings settings, long seed, SharedSeedRandom rand, int x, int z) {
        int spacing = settings.func_236668_a_();
        int range = spacing - settings.func_236671_b_();
        int regionX = Math.floorDiv(x, spacing);
        int regionZ = Math.floorDiv(z, spacing);
        rand.func_202427_a(seed, regionX, regionZ, settings.func_236673_c_());
        return new ChunkPos(regionX * spacing + rand.nextInt(range), regionZ * spacing + rand.nextInt(range));
    }

    public GenerationStage.Decoration func_236396_f_() { throw new UnsupportedOperationException("stand-in: vanilla structures are not modelled"); }

    public interface IStartFactory<C extends IFeatureConfig> {
        StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed);
    }
}
