/*
 * Places the three kinds of machine through InPlay.place and checks them through game clicks. It
 * looks at a basic machine's facing and price, a two-cell model machine shared by the server and
 * client worlds, and the refusal path for each machine when levels run short. Prices are read from
 * the change in field_71068_ca. Refusals are read from Recorded.CHAT and Recorded.SOUNDS, which
 * each test clears before the clicks it counts. Creative players get bottles without paying.
 */
package com.talnolio.perkacola.common;

import static com.talnolio.perkacola.common.InPlay.count;
import static com.talnolio.perkacola.common.InPlay.game;
import static com.talnolio.perkacola.common.InPlay.place;
import static com.talnolio.perkacola.common.InPlay.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnolio.perkacola.common.block.BasicPerkMachineBlock;
import com.talnolio.perkacola.common.block.DerWunderfizzTile;
import com.talnolio.perkacola.common.block.ModelPerkMachineBlock;
import com.talnolio.perkacola.common.block.ModelPerkMachineBlock.MachinePart;
import com.talnolio.perkacola.common.block.ModelPerkMachineTile;
import com.talnolio.perkacola.common.core.reg.ModBlocks;
import com.talnolio.perkacola.common.core.reg.ModItems;
import com.talnolio.perkacola.common.core.reg.ModPerk;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;
import standin.Recorded;

/** The basic perk machine, the model perk machine (Juggernog), and the machines' level checks. */
class PerkMachinesTest {

    @TempDir
    static Path dir;

    @BeforeAll
    static void start() {
        game = Game.start(dir, "minecraft:plains");
    }

    @Test
    void basicMachineFacesThePlayerAndSellsItsBottleForLevels() {
        ServerPlayerEntity p = player("basic", 0, 30);
        // With these two fields set on the placer, the machine's FACING must come out EAST.
        p.field_70177_z = 90;
        p.field_70125_A = 60;
        BlockPos pos = place(p, ModBlocks.STAMINA_UP, -2, 0);
        assertEquals(Direction.EAST, game.overworld().func_180495_p(pos).func_177229_b(BasicPerkMachineBlock.FACING));

        assertEquals(ActionResultType.SUCCESS, game.rightClickBlock(p, pos));
        game.tick(40);
        assertSame(ModItems.STAMINA_UP_BOTTLE, p.func_184614_ca().func_77973_b());
        assertEquals("stamina_up", p.func_184614_ca().func_77978_p().func_74779_i("PerkName"));
        // 30 minus 10 left means Stamina Up costs 20.
        assertEquals(10, p.field_71068_ca);

        Recorded.clear();
        game.rightClickBlock(p, pos);
        game.tick(40);
        // With 10 left, below the price of 20, the player gets one chat line and a machine_locked
        // sound. The sound is at the block centre (-1.5, 64, 0.5) of the machine placed at x -2, z
        // 0.
        assertEquals(List.of("basic: Not enough levels"), Recorded.CHAT);
        assertTrue(Recorded.SOUNDS.contains("perkacola:machine_locked at -1.5,64.0,0.5"), Recorded.SOUNDS.toString());
        assertEquals(10, p.field_71068_ca);
        assertEquals(1, count(p, ModItems.STAMINA_UP_BOTTLE));

        // Creative mode gets a second bottle while the level count stays at 10.
        p.func_71033_a(GameType.CREATIVE);
        game.rightClickBlock(p, pos);
        game.tick(40);
        assertEquals(10, p.field_71068_ca);
        assertEquals(2, count(p, ModItems.STAMINA_UP_BOTTLE));
    }

    @Test
    void modelMachineStandsTwoHighSellsFromEitherHalfAndBreaksWhole() {
        ServerPlayerEntity p = player("model", 10, 60);
        BlockPos bottom = place(p, ModBlocks.JUGGERNOG, 10, 2), top = bottom.func_177984_a();
        World client = Minecraft.func_71410_x().field_71441_e;
        assertEquals(MachinePart.BOTTOM, game.overworld().func_180495_p(bottom).func_177229_b(ModelPerkMachineBlock.PART));
        assertEquals(MachinePart.TOP, game.overworld().func_180495_p(top).func_177229_b(ModelPerkMachineBlock.PART));
        // Both cells carry a tile naming Juggernog, in the server world and in the client world
        // alike.
        for (World world : new World[] {game.overworld(), client})
            for (BlockPos pos : new BlockPos[] {bottom, top})
                assertSame(ModPerk.JUGGERNOG, ((ModelPerkMachineTile) world.func_175625_s(pos)).getAssignedPerk());

        game.rightClickBlock(p, bottom);
        game.rightClickBlock(p, top);
        game.tick(40);
        // Two purchases, one per cell, take 60 down to 10, so each costs 25.
        assertEquals(10, p.field_71068_ca);
        assertEquals(2, count(p, ModItems.JUGGERNOG_BOTTLE));

        String jingle = "perkacola:juggernog_jingle at 10.5,64.0,2.5";
        // Ticks, up to 10000 at most, until the Juggernog jingle has been recorded twice at the
        // bottom cell's centre. The loop stops there and the assert then requires exactly two.
        for (int i = 0; i < 10000 && Collections.frequency(Recorded.SOUNDS, jingle) < 2; i++) game.tick(1);
        assertEquals(2, Collections.frequency(Recorded.SOUNDS, jingle));

        // Breaking the top cell must clear both cells on both sides.
        game.breakBlock(p, top);
        game.tick(1);
        for (World world : new World[] {game.overworld(), client}) {
            assertSame(Blocks.field_150350_a, world.func_180495_p(top).func_177230_c());
            assertSame(Blocks.field_150350_a, world.func_180495_p(bottom).func_177230_c());
        }
    }

    @Test
    void levelsAreCheckedAgainstTheCostAndCreativePlayersPayNothing() {
        ServerPlayerEntity p = player("levels", 20, 25);
        BlockPos jug = place(p, ModBlocks.JUGGERNOG, 20, 2), holic = place(p, ModBlocks.PERKAHOLIC, 21, 2);
        BlockPos detox = place(p, ModBlocks.RESET_DETOX, 19, 2), fizz = place(p, ModBlocks.DER_WUNDERFIZZ, 22, 2), basic = place(p, ModBlocks.STAMINA_UP, 17, 2);
        DerWunderfizzTile fizzTile = (DerWunderfizzTile) game.overworld().func_175625_s(fizz);

        // 25 minus Juggernog's 25 leaves exactly 0.
        game.rightClickBlock(p, jug);
        assertEquals(0, p.field_71068_ca);
        Recorded.clear();
        // Five machines are clicked at 0, yet only four chat lines and four locked sounds are
        // recorded.
        for (BlockPos pos : new BlockPos[] {jug, holic, detox, fizz, basic}) game.rightClickBlock(p, pos);
        assertEquals(4, Recorded.CHAT.size());
        assertEquals(4, Recorded.SOUNDS.stream().filter(s -> s.startsWith("perkacola:machine_locked")).count());
        // With a second player online, the four machines other than Der Wunderfizz still each
        // record a locked sound.
        player("onlooker", 40, 0);
        Recorded.clear();
        for (BlockPos pos : new BlockPos[] {jug, holic, detox, basic}) game.rightClickBlock(p, pos);
        assertEquals(4, Recorded.SOUNDS.stream().filter(s -> s.startsWith("perkacola:machine_locked")).count());
        // At 14, both the 15-cost detox and Der Wunderfizz refuse, nothing is taken, and the
        // Wunderfizz stays inactive.
        p.func_82242_a(14);
        game.rightClickBlock(p, detox);
        game.rightClickBlock(p, fizz);
        assertEquals(14, p.field_71068_ca);
        assertEquals(false, fizzTile.getActive());
        // At 15 the detox sells, and the level count lands on 0.
        p.func_82242_a(1);
        game.rightClickBlock(p, detox);
        assertEquals(0, p.field_71068_ca);
        game.tick(40);
        assertEquals(1, count(p, ModItems.JUGGERNOG_BOTTLE));
        assertEquals(1, count(p, ModItems.RESET_DETOX_BOTTLE));

        // In creative mode the four machines sell with the level count still at 0, and the
        // Wunderfizz becomes active.
        p.func_71033_a(GameType.CREATIVE);
        for (BlockPos pos : new BlockPos[] {jug, holic, detox, fizz}) game.rightClickBlock(p, pos);
        game.tick(40);
        assertEquals(0, p.field_71068_ca);
        assertEquals(2, count(p, ModItems.JUGGERNOG_BOTTLE));
        assertEquals(1, count(p, ModItems.PERK_A_HOLIC_BOTTLE));
        assertEquals(2, count(p, ModItems.RESET_DETOX_BOTTLE));
        assertTrue(fizzTile.getActive());
    }
}
