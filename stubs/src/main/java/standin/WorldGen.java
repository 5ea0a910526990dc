// Stand-in only (not a Minecraft class): the host's world generation, a flat world of the biomes a run names; see README.md.
package standin;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public final class WorldGen {
    public static final int SURFACE = 64;
    public static final Map<String, List<Supplier<StructureFeature<?, ?>>>> BIOME_STRUCTURES = new LinkedHashMap<>();
    public static final TemplateManager TEMPLATES = new TemplateManager();
    private static final DynamicRegistries REGISTRIES = new DynamicRegistries() {};
    private static final Map<String, Biome.Category> CATEGORIES = new HashMap<>();

    static {
        String[] vanilla = "plains PLAINS sunflower_plains PLAINS forest FOREST birch_forest FOREST dark_forest FOREST flower_forest FOREST".split(" ");
        for (int i = 0; i < vanilla.length; i += 2) CATEGORIES.put("minecraft:" + vanilla[i], Biome.Category.valueOf(vanilla[i + 1]));
    }

    private WorldGen() {}

    /**
     * The seed and biome list are ignored, and every column reports height SURFACE for any
     * heightmap type, unlike the game's noise generator.
     */
    public static ChunkGenerator generator(long seed, String... biomes) { return new Generator(); }

    public static void loadBiomes(String... biomes) {
        for (String name : biomes) {
            BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
            ResourceLocation id = new ResourceLocation(name);
            // Only the structures that listeners add to the generation settings are kept from the
            // event.
            MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(id, biome(name).func_201856_r(), generation));
            BIOME_STRUCTURES.put(id.toString(), generation.getStructures());
        }
    }

    public static List<StructureStart<?>> generateChunk(ServerWorld world, int chunkX, int chunkZ, String biome) {
        List<StructureStart<?>> starts = new ArrayList<>();
        for (Supplier<StructureFeature<?, ?>> feature : BIOME_STRUCTURES.getOrDefault(new ResourceLocation(biome).toString(), List.of())) {
            StructureStart<?> start = start(feature.get(), world, chunkX, chunkZ, biome(biome));
            if (start != null) starts.add(start);
        }
        WorldGenRegion region = new WorldGenRegion(world);
        for (StructureStart<?> start : starts) {
            MutableBoundingBox box = start.func_75071_a();
            for (int x = box.field_78897_a >> 4; x <= box.field_78893_d >> 4; x++) {
                for (int z = box.field_78896_c >> 4; z <= box.field_78892_f >> 4; z++) {
                    SharedSeedRandom rand = new SharedSeedRandom();
                    rand.func_202425_c(world.func_72905_C(), x, z);
                    start.func_230366_a_(region, new StructureManager(), world.func_72863_F().func_201711_g(), rand,
                            new MutableBoundingBox(x << 4, 1, z << 4, (x << 4) + 15, 512, (z << 4) + 15), new ChunkPos(x, z));
                }
            }
        }
        return starts;
    }

    private static <C extends IFeatureConfig> StructureStart<?> start(StructureFeature<C, ?> feature, ServerWorld world, int chunkX, int chunkZ, Biome biome) {
        Structure<C> structure = feature.field_236268_b_;
        ChunkGenerator generator = world.func_72863_F().func_201711_g();
        StructureSeparationSettings settings = generator.func_235957_b_().func_236197_a_(structure);
        if (settings == null) return null;
        ChunkPos picked = structure.func_236392_a_(settings, world.func_72905_C(), new SharedSeedRandom(), chunkX, chunkZ);
        if (picked.field_77276_a != chunkX || picked.field_77275_b != chunkZ) return null;
        StructureStart<C> start = structure.func_214557_a().create(structure, chunkX, chunkZ, MutableBoundingBox.func_78887_a(), 0, world.func_72905_C());
        start.func_230364_a_(REGISTRIES, generator, TEMPLATES, chunkX, chunkZ, biome, feature.field_236269_c_);
        return start.func_75069_d() ? start : null;
    }

    /**
     * Biomes outside the six listed get category NONE, whereas each of the game's biomes has its
     * own category.
     */
    static Biome biome(String name) { return new Biome(CATEGORIES.getOrDefault(new ResourceLocation(name).toString(), Biome.Category.NONE)); }

    static final class Generator extends ChunkGenerator {
        static final Codec<Generator> CODEC = Registry.func_218322_a(Registry.field_239690_aB_, new ResourceLocation("noise"), new Codec<Generator>() {});

        Generator() { super(new DimensionStructuresSettings(new HashMap<>())); }

        @Override
        protected Codec<? extends ChunkGenerator> func_230347_a_() { return CODEC; }

        @Override
        public int func_222529_a(int x, int z, Heightmap.Type heightmapType) { return SURFACE; }
    }
}
