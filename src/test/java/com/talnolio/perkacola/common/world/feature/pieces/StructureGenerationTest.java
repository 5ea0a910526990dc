/*
 * Checks the mod's three configured structures: their registry entries, their order in every biome
 * list of WorldGen.BIOME_STRUCTURES, and StructureSeparationSettings that follow the config file
 * start() writes. It also checks that generating a 12 by 12 chunk area places them only where
 * their spacing allows. The second test places one piece of each kind with scripted rolls,
 * compares the exact markers it fills, and round-trips each piece through its NBT tag. Both tests
 * read placed pieces back through filled(), which uses only a piece's tag.
 */
package com.talnolio.perkacola.common.world.feature.pieces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.serialization.Codec;
import com.talnolio.perkacola.common.block.BasicPerkMachineBlock;
import com.talnolio.perkacola.common.block.BasicPerkMachineTile;
import com.talnolio.perkacola.common.block.DerWunderFizzBlock;
import com.talnolio.perkacola.common.block.DerWunderfizzTile;
import com.talnolio.perkacola.common.block.ModelPerkMachineBlock;
import com.talnolio.perkacola.common.block.ModelPerkMachineTile;
import com.talnolio.perkacola.common.block.ModelPerkMachineVariantBlock;
import com.talnolio.perkacola.common.block.PerkAHolicBlock;
import com.talnolio.perkacola.common.world.ModWorld;
import com.talnolio.perkacola.common.world.ModWorldConfifuredStructures;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;
import standin.WorldGen;

/** The three structures generate in the stand-in world and fill their markers. */
class StructureGenerationTest {
    /**
     * Perk names written into perkBlackList by start(); filled() fails on any machine whose perk
     * is in this list.
     */
    static final List<String> BLACKLIST = List.of("phd_flopper", "stamina_up", "deadshot_daiquiri", "tombstone_soda", "electric_cherry",
            "vulture_aid", "widows_wine", "dying_wish", "quick_revive", "speed_cola", "double_tap", "winters_wail", "whos_who",
            "elemental_pop", "bounce_moonshine");
    /**
     * filled() records a basic machine's facing as its index here (NORTH 0, EAST 3); ids must be
     * distinct and below the piece's machine count, so a piece with two machines may face only
     * NORTH or WEST.
     */
    static final Direction[] ORDER = {Direction.NORTH, Direction.WEST, Direction.SOUTH, Direction.EAST};
    /**
     * Wide enough to hold the three hand-placed pieces, at x 3200, y 90 and z 0, 100 and 200.
     */
    static final MutableBoundingBox ALL = new MutableBoundingBox(-30000, 1, -30000, 30000, 512, 30000);
    /**
     * Static, so JUnit makes one directory for the class before start(); it is the root given to
     * Game.start.
     */
    @TempDir
    static Path dir;
    static Game game;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        // Written before Game.start; String.join quotes each name, giving a TOML array such as
        // ["phd_flopper", "stamina_up", ...]. The min and max chunk pairs become the spacings and
        // ranges the first test checks.
        Files.writeString(dir.resolve("config/perkacola-common.toml"), "[\"World Gen\"]\nperkBlackList = [\"" + String.join("\", \"", BLACKLIST)
                + "\"]\nwunderfizzNumOfUse = 5\nnachtderuntotenminchunks = 2\nnachtderuntotenmaxchunks = 6\nlabminchunks = 1\nlabmaxchunks = 4\n"
                + "verrucktminchunks = 3\nverrucktmaxchunks = 5\n");
        game = Game.start(dir, "minecraft:plains", "minecraft:desert");
    }

    @Test
    void structuresGenerateWithTheirSpacingAndFillTheirMarkers() {
        List<StructureFeature<?, ?>> ours = List.of(ModWorldConfifuredStructures.CONFIGURED_NACHT_DER_UNTOTEN,
                ModWorldConfifuredStructures.CONFIGURED_LAB, ModWorldConfifuredStructures.CONFIGURED_VERRUCKT);
        String[] names = {"nacht_der_untoten", "lab", "verruckt"};
        // assertSame demands the very instance, e.g. perkacola:configured_lab must map to
        // CONFIGURED_LAB itself.
        for (int i = 0; i < 3; i++)
            assertSame(ours.get(i), WorldGenRegistries.field_243654_f.func_82594_a(new ResourceLocation("perkacola", "configured_" + names[i])));
        // Every biome list must hold exactly these three, in this order.
        for (List<Supplier<StructureFeature<?, ?>>> biome : WorldGen.BIOME_STRUCTURES.values())
            assertEquals(ours, biome.stream().map(Supplier::get).collect(Collectors.toList()));
        StructureSeparationSettings lab = settings(game.overworld(), ModWorld.LAB.get());
        // The first two equal labmaxchunks 4 and labminchunks 1; the third must be 1111111111.
        assertEquals(List.of(4, 1, 1111111111), List.of(lab.func_236668_a_(), lab.func_236671_b_(), lab.func_236673_c_()));
        assertEquals(6, settings(game.nether(), ModWorld.NACHT_DER_UNTOTEN.get()).func_236668_a_());
        // load() posts WorldEvent.Load before the settings are read, so these cases check what
        // loading leaves behind: no lab entry for a flat generator under World.field_234918_g_,
        // one under World.field_234919_h_, none for verruckt with Terraforged.
        assertNull(settings(load(World.field_234918_g_, new FlatChunkGenerator(new DimensionStructuresSettings(new HashMap<>()))), ModWorld.LAB.get()));
        assertNotNull(settings(load(World.field_234919_h_, new FlatChunkGenerator(new DimensionStructuresSettings(new HashMap<>()))), ModWorld.LAB.get()));
        assertNull(settings(load(World.field_234918_g_, new Terraforged()), ModWorld.VERRUCKT.get()));

        Map<String, Integer> spacing = Map.of("nacht_der_untoten_piece", 6, "lab_piece", 4, "verruckt_piece", 5);
        // A coordinate passes when coordinate % spacing < range, with spacing the config max and
        // range max minus min: lab's 4 and 3 accept x 0, 1, 2, 4, 5, 6, 8, 9, 10 and reject 3, 7,
        // 11.
        Map<String, Integer> range = Map.of("nacht_der_untoten_piece", 4, "lab_piece", 3, "verruckt_piece", 2);
        for (ServerWorld world : new ServerWorld[] {game.overworld(), game.nether()}) {
            Map<String, Integer> counts = new HashMap<>();
            for (int x = 0; x < 12; x++) {
                for (int z = 0; z < 12; z++) {
                    // Each start is keyed by the path of its first piece's tag id, e.g.
                    // "lab_piece".
                    for (StructureStart<?> start : WorldGen.generateChunk(world, x, z, world == game.overworld() ? "plains" : "desert")) {
                        StructurePiece piece = start.func_186161_c().get(0);
                        String id = new ResourceLocation(piece.func_143010_b().func_74779_i("id")).func_110623_a();
                        counts.merge(id, 1, Integer::sum);
                        // Example: a nacht_der_untoten_piece at x 5 fails, since 5 % 6 is 5, not
                        // below 4.
                        assertTrue(x % spacing.get(id) < range.get(id) && z % spacing.get(id) < range.get(id));
                        // Four markers for nacht and verruckt; the lab has two markers plus its
                        // resource block.
                        assertEquals(id.equals("lab_piece") ? 3 : 4, filled(world, piece).size());
                    }
                }
            }
            // Exact totals over 144 chunks; the nether map has no lab_piece key, so any lab there
            // fails.
            assertEquals(world == game.overworld() ? Map.of("nacht_der_untoten_piece", 4, "lab_piece", 9, "verruckt_piece", 9)
                    : Map.of("nacht_der_untoten_piece", 4, "verruckt_piece", 9), counts);
        }
    }

    @Test
    void markersFollowTheRollBlacklistAndDirectionOrderAndPiecesKeepTheirNbt() {
        NachtDerUntotenPieces.Piece nacht = new NachtDerUntotenPieces.Piece(WorldGen.TEMPLATES, new ResourceLocation("perkacola", "nacht_der_untoten"),
                new BlockPos(3200, 90, 0), Rotation.CLOCKWISE_90);
        // Every nextInt call takes the next value whatever its bound, so the expected lists below
        // hold only for these sequences.
        nacht.random = script(1, 0, 0, 3, 5);
        VerrucktPieces.Piece verruckt = new VerrucktPieces.Piece(WorldGen.TEMPLATES, new ResourceLocation("perkacola", "verruckt"),
                new BlockPos(3200, 90, 100), Rotation.CLOCKWISE_180);
        verruckt.random = script(8, 0, 9, 1, 1, 0, 0);
        LabPiece.Piece lab = new LabPiece.Piece(WorldGen.TEMPLATES, new ResourceLocation("perkacola", "plains_lab_2"),
                new BlockPos(3200, 90, 200), Rotation.COUNTERCLOCKWISE_90);
        lab.random = script(1, 0, 0, 2);
        for (TemplateStructurePiece piece : new TemplateStructurePiece[] {nacht, verruckt, lab}) {
            // Captured before placement, so the reloaded piece must have the box first built.
            String before = piece.func_74874_b().toString();
            // Chunk 200, 0 spans x 3200 to 3215, where every piece starts.
            piece.func_230383_a_(new WorldGenRegion(game.overworld()), new StructureManager(), game.overworld().func_72863_F().func_201711_g(),
                    new Random(1), ALL, new ChunkPos(200, 0), new BlockPos(3200, 90, 0));
            CompoundNBT tag = piece.func_143010_b();
            assertEquals(90, tag.func_74762_e("TPY"));
            // Rebuilt by looking up the tag's id in Registry.field_218362_C and loading with
            // WorldGen.TEMPLATES.
            StructurePiece back = Registry.field_218362_C.func_82594_a(new ResourceLocation(tag.func_74779_i("id"))).load(WorldGen.TEMPLATES, tag);
            assertEquals(tag, back.func_143010_b());
            assertEquals(before, back.func_74874_b().toString());
        }
        assertEquals(List.of("basic NORTH", "model juggernog", "basic SOUTH", "basic EAST"), filled(game.overworld(), nacht));
        assertEquals(List.of("fizz", "perkaholic", "basic NORTH", "model juggernog"), filled(game.overworld(), verruckt));
        assertEquals(List.of("basic NORTH", "model juggernog", "gold_block"), filled(game.overworld(), lab));
        CompoundNBT tag = nacht.func_143010_b();
        assertEquals(List.of("CLOCKWISE_90", "perkacola:nacht_der_untoten"), List.of(tag.func_74779_i("Rot"), tag.func_74779_i("Template")));
    }

    /**
     * Reads a placed piece back from its tag alone: the origin comes from TPX, TPZ and
     * WorldGen.SURFACE (five below for labs, two for others), and each template offset is turned
     * by the tag's rotation via Template.func_186266_a. Each marker yields "basic <facing>",
     * "model <perk>", "perkaholic" or "fizz", and labs add their resource block's path, with
     * block, tile, blacklist and loot checks asserted along the way.
     */
    static List<String> filled(ServerWorld world, StructurePiece piece) {
        CompoundNBT tag = piece.func_143010_b();
        // Only templates ending in lab_2, such as perkacola:plains_lab_2, take the lab layout.
        boolean isLab = tag.func_74779_i("Template").endsWith("lab_2");
        PlacementSettings turn = new PlacementSettings().func_186220_a(Rotation.valueOf(tag.func_74779_i("Rot")));
        BlockPos origin = new BlockPos(tag.func_74762_e("TPX"), WorldGen.SURFACE - (isLab ? 5 : 2), tag.func_74762_e("TPZ"));
        assertLoot(world, origin.func_177971_a(Template.func_186266_a(turn, isLab ? new BlockPos(0, 0, 0) : new BlockPos(1, 0, 2))), "abandoned_mineshaft");
        List<String> made = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        int machines = 0;
        // Offsets as x, z at y 1: two for the lab, otherwise the corners of a 4 by 4 square.
        int[][] markers = isLab ? new int[][] {{0, 2}, {2, 2}} : new int[][] {{0, 0}, {0, 3}, {3, 0}, {3, 3}};
        for (int[] m : markers) {
            BlockPos marker = origin.func_177971_a(Template.func_186266_a(turn, new BlockPos(m[0], 1, m[1])));
            // The machine sits at marker.func_177977_b(); the marker itself holds the upper block
            // or Blocks.field_150350_a.
            Block block = world.func_180495_p(marker.func_177977_b()).func_177230_c();
            TileEntity tile = world.func_175625_s(marker.func_177977_b());
            if (block instanceof BasicPerkMachineBlock) {
                String perk = ((BasicPerkMachineBlock) block).getPerkName();
                assertEquals(perk, ((BasicPerkMachineTile) tile).getAssignedPerk().getName());
                assertFalse(BLACKLIST.contains(perk), perk);
                Direction facing = world.func_180495_p(marker.func_177977_b()).func_177229_b(BasicPerkMachineBlock.FACING);
                // A facing outside ORDER gives -1, which the filter below drops, so the count
                // check fails.
                ids.add(List.of(ORDER).indexOf(facing));
                machines++;
                made.add("basic " + facing.name());
            } else if (block instanceof ModelPerkMachineVariantBlock) {
                String perk = ((ModelPerkMachineVariantBlock) block).getPerkName();
                assertEquals(perk, ((ModelPerkMachineTile) tile).getAssignedPerk().getName());
                assertFalse(BLACKLIST.contains(perk), perk);
                assertTrue(ModelPerkMachineBlock.isTop(world, marker) && world.func_180495_p(marker).func_177230_c() == block);
                assertEquals(perk, ((ModelPerkMachineTile) world.func_175625_s(marker)).getAssignedPerk().getName());
                machines++;
                made.add("model " + perk);
            } else {
                assertTrue(ModelPerkMachineBlock.isTop(world, marker) && world.func_180495_p(marker).func_177230_c() == block);
                // PerkAHolic blocks skip the bottle check; anything else is cast to
                // DerWunderfizzTile and must hold 5, the config's wunderfizzNumOfUse.
                assertTrue(block instanceof PerkAHolicBlock || ((DerWunderfizzTile) tile).getNumOfBottles() == 5);
                made.add(block instanceof PerkAHolicBlock ? "perkaholic" : "fizz");
            }
            // Runs after every branch.
            if (!ModelPerkMachineBlock.isTop(world, marker)) assertSame(Blocks.field_150350_a, world.func_180495_p(marker).func_177230_c());
        }
        assertEquals(ids.size(), ids.stream().distinct().filter(i -> i >= 0).count());
        // Copied because machines is reassigned and a lambda needs an effectively final local.
        int bound = machines;
        assertTrue(ids.stream().allMatch(i -> i < bound));
        if (isLab) {
            assertLoot(world, origin.func_177971_a(Template.func_186266_a(turn, new BlockPos(2, 0, 0))), "buried_treasure");
            BlockPos fizz = origin.func_177971_a(Template.func_186266_a(turn, new BlockPos(4, 1, 0)));
            assertTrue(ModelPerkMachineBlock.isTop(world, fizz) && world.func_180495_p(fizz).func_177230_c() instanceof DerWunderFizzBlock);
            // The lab's own fizz holds 3 bottles, not the marker fizzes' 5.
            assertEquals(3, ((DerWunderfizzTile) world.func_175625_s(fizz.func_177977_b())).getNumOfBottles());
            Block resource = world.func_180495_p(origin.func_177971_a(Template.func_186266_a(turn, new BlockPos(4, 1, 2)))).func_177230_c();
            assertTrue(List.of(Blocks.field_150484_ah, Blocks.field_150475_bE, Blocks.field_150340_R, Blocks.field_150339_S).contains(resource));
            // E.g. "gold_block" in the second test.
            made.add(resource.getRegistryName().func_110623_a());
        }
        return made;
    }

    /**
     * The position at chest.func_177984_a() must be Blocks.field_150350_a, and the chest tile must
     * save LootTable "minecraft:chests/" plus the table, e.g.
     * minecraft:chests/abandoned_mineshaft, and a LootTableSeed key.
     */
    static void assertLoot(ServerWorld world, BlockPos chest, String table) {
        assertSame(Blocks.field_150350_a, world.func_180495_p(chest.func_177984_a()).func_177230_c());
        CompoundNBT nbt = world.func_175625_s(chest).func_189515_b(new CompoundNBT());
        assertEquals("minecraft:chests/" + table, nbt.func_74779_i("LootTable"));
        assertTrue(nbt.func_74764_b("LootTableSeed"));
    }

    /**
     * The null checks in the first test expect null when the generator has no entry for the
     * structure.
     */
    static StructureSeparationSettings settings(ServerWorld world, Structure<?> structure) {
        return world.func_72863_F().func_201711_g().func_235957_b_().func_236197_a_(structure);
    }

    /**
     * Listeners of WorldEvent.Load have run before the world is returned.
     */
    static ServerWorld load(net.minecraft.util.RegistryKey<World> key, ChunkGenerator generator) {
        ServerWorld world = new ServerWorld(key, generator, Game.SEED);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        return world;
    }

    /**
     * nextInt(int) returns the rolls in order and ignores the bound: script(1, 0, 0, 2) answers 1,
     * 0, 0, 2, and a fifth call throws ArrayIndexOutOfBoundsException. Other Random methods behave
     * normally.
     */
    static Random script(int... rolls) {
        return new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                return rolls[next++];
            }
        };
    }

    /**
     * A generator with empty structure settings whose height is always WorldGen.SURFACE; the first
     * test expects it to get no verruckt settings.
     */
    static class Terraforged extends ChunkGenerator {
        static final Codec<Terraforged> CODEC = Registry.func_218322_a(Registry.field_239690_aB_, new ResourceLocation("terraforged", "generator"), new Codec<Terraforged>() {});

        Terraforged() {
            super(new DimensionStructuresSettings(new HashMap<>()));
        }

        @Override
        protected Codec<? extends ChunkGenerator> func_230347_a_() {
            return CODEC;
        }

        @Override
        public int func_222529_a(int x, int z, Heightmap.Type type) {
            return WorldGen.SURFACE;
        }
    }
}
