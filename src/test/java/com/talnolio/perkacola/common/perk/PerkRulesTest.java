/*
 * Runs perk and effect rules directly, without a player acting. It covers PerkCooldown and
 * PerkBuildUp charge counting, PerkUtil's percentage steps and teleport, a DISAPPEARING_WEB whose
 * timer is 0, and the Shocked effect's hit check. The perks are fresh instances built in the
 * tests, not the shared ModPerk ones, so their counts start from the constructor. The tests pass
 * null where a player would go.
 */
package com.talnolio.perkacola.common.perk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnolio.perkacola.common.block.TimerTile;
import com.talnolio.perkacola.common.core.reg.ModBlocks;
import com.talnolio.perkacola.common.core.reg.ModEffects;
import com.talnolio.perkacola.common.util.PerkUtil;

import java.nio.file.Path;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** The rules the triggered perks and the effects rest on: charges and build-up, PerkUtil's helpers, the web's timer, Shocked's interval. */
class PerkRulesTest {
    @TempDir
    static Path dir;
    static Game game;
    static World world;

    @BeforeAll
    static void start() {
        game = Game.start(dir, "minecraft:plains");
        world = game.overworld();
    }

    @Test
    void cooldownRefillsOneMissingChargeAtATime() {
        // Going by the checks below, this perk holds at most 2 charges and refills one after 5
        // ticks.
        PerkCooldown perk = new PerkCooldown("test_cooldown", 0, 2, 5);
        // Already full, so a tick leaves 2 charges and the counter sits at 5.
        perk.onTickCoolDown(null);
        assertEquals(2, perk.getCharges());
        assertEquals(5, perk.getCurrentCooldown());
        // Three spends from 2 stop at 0 rather than going negative.
        for (int i = 0; i < 3; i++) perk.decreaseCharge();
        assertEquals(0, perk.getCharges());
        for (int i = 0; i < 4; i++) perk.onTickCoolDown(null);
        assertEquals(0, perk.getCharges());
        // The fifth tick gives one charge back and restarts the counter at 0.
        perk.onTickCoolDown(null);
        assertEquals(1, perk.getCharges());
        assertEquals(0, perk.getCurrentCooldown());
        for (int i = 0; i < 3; i++) perk.onTickCoolDown(null);
        // Spending a charge after 3 counted ticks resets the counter to 0, so progress toward the
        // next charge is lost.
        perk.decreaseCharge();
        assertEquals(0, perk.getCurrentCooldown());
        for (int i = 0; i < 10; i++) perk.onTickCoolDown(null);
        assertEquals(2, perk.getCharges());
        assertEquals(5, perk.getCurrentCooldown());
        // Adding a charge when already at 2 keeps it at 2.
        perk.increaseCharge();
        assertEquals(2, perk.getCharges());
    }

    @Test
    void buildUpGivesAChargeOnlyOnAnExactHit() {
        // Going by the checks, this perk needs a build-up of 10 and holds at most 1 charge.
        PerkBuildUp perk = new PerkBuildUp("test_buildup", 0, 1, 10);
        perk.onBuildUp(null, 8);
        // Negative and zero amounts are ignored, so only the 8 counts.
        perk.onBuildUp(null, -9);
        perk.onBuildUp(null, 0);
        assertEquals(8, perk.getCurrentBuildUp());
        // 8 plus 2 is exactly 10, which grants the charge and resets the build-up to 0.
        perk.onBuildUp(null, 2);
        assertEquals(1, perk.getCharges());
        assertEquals(0, perk.getCurrentBuildUp());
        // At full charges a further 10 is kept as build-up and gives no second charge.
        perk.onBuildUp(null, 10);
        assertEquals(1, perk.getCharges());
        assertEquals(10, perk.getCurrentBuildUp());
        perk.decreaseCharge();
        perk.decreaseCharge();
        // After spending down to 0, 10 plus 3 is 13, which misses the exact 10, so no charge comes
        // and the build-up stays at 13.
        perk.onBuildUp(null, 3);
        assertEquals(0, perk.getCharges());
        assertEquals(13, perk.getCurrentBuildUp());
    }

    @Test
    void percentageStepsOfTheCooldownSync() {
        // True when the second value is the first tenth-step of the third: 5 × 20 / 10 = 10, 1 ×
        // 3600 / 10 = 360, 9 × 3600 / 10 = 3240. Eleven misses the step, and a total of 0 is
        // always false.
        assertTrue(PerkUtil.getPercentage(5, 10, 20));
        assertTrue(PerkUtil.getPercentage(1, 360, 3600) && PerkUtil.getPercentage(9, 3240, 3600));
        assertFalse(PerkUtil.getPercentage(5, 11, 20));
        assertFalse(PerkUtil.getPercentage(5, 10, 0));
    }

    @Test
    void teleportWithNoFloorBelowFailsAndLeavesThePlayer() {
        ServerPlayerEntity jumper = game.login("jumper");
        jumper.func_70634_a(5000.5D, 64, 0.5D);
        // At x 5000 nothing lies below, so the call returns false and the block position is
        // unchanged.
        assertFalse(PerkUtil.teleportRandomly(jumper));
        assertEquals(new BlockPos(5000, 64, 0), jumper.func_233580_cy_());
    }

    @Test
    void webWithTimerZeroNeverExpires() {
        BlockPos lasting = new BlockPos(-5000, 64, 0);
        world.func_175656_a(lasting, ModBlocks.DISAPPEARING_WEB.func_176223_P());
        ((TimerTile) world.func_175625_s(lasting)).setTimer(0);
        // A timer of 0 keeps the web in place after 601 ticks.
        game.tick(601);
        assertSame(ModBlocks.DISAPPEARING_WEB, world.func_180495_p(lasting).func_177230_c());
    }

    @Test
    void shockedHitsAtHalvingIntervals() {
        assertTrue(ModEffects.shocked.func_76397_a(100, 0));
        assertFalse(ModEffects.shocked.func_76397_a(99, 0));
        assertTrue(ModEffects.shocked.func_76397_a(24, 1));
        assertFalse(ModEffects.shocked.func_76397_a(25, 1));
        assertTrue(ModEffects.shocked.func_76397_a(9, 3));
        // By amplifier 5, every duration from 1 to 29 is a hit.
        for (int d = 1; d < 30; d++) assertTrue(ModEffects.shocked.func_76397_a(d, 5));
    }
}
