// Stand-in only (not a Minecraft class): the host's world generation, a flat world of the biomes a run names; see README.md.
package standin;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public final class WorldGen {
    public static final int SURFACE = 64;
    public static final Map<String, List<Supplier<StructureFeature<?, ?>>>> BIOME_STRUCTURES = new LinkedHashMap<>();
    private static final Map<String, Biome.Category> CATEGORIES = new HashMap<>();

    static {
        String[] vanilla = ("plains PLAINS sunflower_plains PLAINS forest FOREST birch_forest FOREST dark_forest FOREST"
                + " flower_forest FOREST desert DESERT snowy_tundra ICY ice_spikes ICY taiga TAIGA jungle JUNGLE swamp SWAMP"
                + " ocean OCEAN river RIVER beach BEACH savanna SAVANNA badlands MESA mountains EXTREME_HILLS"
                + " mushroom_fields MUSHROOM nether_wastes NETHER the_end THE_END").split(" ");
        for (int i = 0; i < vanilla.length; i += 2) {
            CATEGORIES.put("minecraft:" + vanilla[i], Biome.Category.valueOf(vanilla[i + 1]));
        }
    }

    private WorldGen() {
    }

    public static ChunkGenerator generator(long seed, String... biomes) {
        return new Generator(seed, biomes);
    }

    public static void loadBiomes(String... biomes) {
        for (String name : biomes) {
            BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
            MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(name), biome(name).func_201856_r(), generation));
            BIOME_STRUCTURES.put(new ResourceLocation(name).toString(), generation.getStructures());
        }
    }

    static Biome biome(String name) {
        return new Biome(CATEGORIES.getOrDefault(new ResourceLocation(name).toString(), Biome.Category.NONE));
    }

    static final class Generator extends ChunkGenerator {
        static final Codec<Generator> CODEC =
                Registry.func_218322_a(Registry.field_239690_aB_, new ResourceLocation("noise"), new Codec<Generator>() {});
        final long seed;
        final String[] biomes;

        Generator(long seed, String... biomes) {
            super(new DimensionStructuresSettings(new HashMap<>()));
            this.seed = seed;
            this.biomes = biomes;
        }

        @Override
        protected Codec<? extends ChunkGenerator> func_230347_a_() {
            return CODEC;
        }

        @Override
        public int func_222529_a(int x, int z, Heightmap.Type heightmapType) {
            return SURFACE;
        }
    }
}
