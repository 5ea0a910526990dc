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
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** The rules J13 and J14 rest on: charges and build-up, PerkUtil's helpers, the web's timer, Shocked's interval. */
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

    static ZombieEntity zombie(double x, double y, double z) {
        ZombieEntity zombie = new ZombieEntity(world);
        zombie.func_70634_a(x, y, z);
        world.func_217376_c(zombie);
        return zombie;
    }

    @Test
    void cooldownRefillsOneMissingChargeAtATime() {
        PerkCooldown perk = new PerkCooldown("test_cooldown", 0, 2, 5);
        perk.onTickCoolDown(null);
        assertEquals(2, perk.getCharges());
        assertEquals(5, perk.getCurrentCooldown());
        for (int i = 0; i < 3; i++) perk.decreaseCharge();
        assertEquals(0, perk.getCharges());
        for (int i = 0; i < 4; i++) perk.onTickCoolDown(null);
        assertEquals(0, perk.getCharges());
        perk.onTickCoolDown(null);
        assertEquals(1, perk.getCharges());
        assertEquals(0, perk.getCurrentCooldown());
        for (int i = 0; i < 3; i++) perk.onTickCoolDown(null);
        perk.decreaseCharge();
        assertEquals(0, perk.getCurrentCooldown());
        for (int i = 0; i < 10; i++) perk.onTickCoolDown(null);
        assertEquals(2, perk.getCharges());
        assertEquals(5, perk.getCurrentCooldown());
        perk.increaseCharge();
        assertEquals(2, perk.getCharges());
    }

    @Test
    void buildUpGivesAChargeOnlyOnAnExactHit() {
        PerkBuildUp perk = new PerkBuildUp("test_buildup", 0, 1, 10);
        perk.onBuildUp(null, 8);
        perk.onBuildUp(null, -9);
        perk.onBuildUp(null, 0);
        assertEquals(8, perk.getCurrentBuildUp());
        perk.onBuildUp(null, 2);
        assertEquals(1, perk.getCharges());
        assertEquals(0, perk.getCurrentBuildUp());
        perk.onBuildUp(null, 10);
        assertEquals(1, perk.getCharges());
        assertEquals(10, perk.getCurrentBuildUp());
        perk.decreaseCharge();
        perk.decreaseCharge();
        perk.onBuildUp(null, 3);
        assertEquals(0, perk.getCharges());
        assertEquals(13, perk.getCurrentBuildUp());
    }

    @Test
    void chanceAndPercentage() {
        int hits = 0;
        for (int i = 0; i < 20000; i++) {
            if (PerkUtil.getChance(25)) hits++;
            assertFalse(PerkUtil.getChance(0));
            assertTrue(PerkUtil.getChance(101));
        }
        assertTrue(hits > 4700 && hits < 5200, "hits " + hits);
        assertTrue(PerkUtil.getPercentage(5, 10, 20));
        assertTrue(PerkUtil.getPercentage(1, 360, 3600) && PerkUtil.getPercentage(9, 3240, 3600));
        assertFalse(PerkUtil.getPercentage(5, 11, 20));
        assertFalse(PerkUtil.getPercentage(5, 10, 0));
    }

    @Test
    void nearbyEntitiesAndTheTeleportSearch() {
        ServerPlayerEntity p = game.login("near");
        ZombieEntity in = zombie(4.5D, 64, 4.5D), behind = zombie(-2.5D, 64, -2.5D), beyond = zombie(6.5D, 64, 0.5D), above = zombie(0.5D, 67, 0.5D);
        List<Entity> near = PerkUtil.getNearbyEntities(4, 4, p);
        assertTrue(near.contains(p) && near.contains(in) && near.contains(behind));
        assertFalse(near.contains(beyond) || near.contains(above));

        ServerPlayerEntity jumper = game.login("jumper");
        jumper.func_70634_a(5000.5D, 64, 0.5D);
        assertFalse(PerkUtil.teleportRandomly(jumper));
        assertEquals(new BlockPos(5000, 64, 0), jumper.func_233580_cy_());
        for (int x = 4967; x <= 5033; x++)
            for (int z = -33; z <= 33; z++) world.func_175656_a(new BlockPos(x, 40, z), Blocks.field_150339_S.func_176223_P());
        int landed = 0;
        for (int i = 0; i < 40; i++) {
            jumper.func_70634_a(5000.5D, 64, 0.5D);
            if (!PerkUtil.teleportRandomly(jumper)) {
                assertEquals(new BlockPos(5000, 64, 0), jumper.func_233580_cy_());
                continue;
            }
            landed++;
            assertEquals(41.0D, jumper.func_226278_cu_());
            assertTrue(Math.abs(jumper.func_226277_ct_() - 5000.5D) <= 32 && Math.abs(jumper.func_226281_cx_() - 0.5D) <= 32);
        }
        assertTrue(landed > 0);
    }

    @Test
    void webExpiresAfterItsTimerUnlessItIsZero() {
        BlockPos expiring = new BlockPos(-5000, 64, 0), lasting = expiring.func_177984_a();
        world.func_175656_a(expiring, ModBlocks.DISAPPEARING_WEB.func_176223_P());
        world.func_175656_a(lasting, ModBlocks.DISAPPEARING_WEB.func_176223_P());
        ((TimerTile) world.func_175625_s(lasting)).setTimer(0);
        game.tick(400);
        assertSame(ModBlocks.DISAPPEARING_WEB, world.func_180495_p(expiring).func_177230_c());
        game.tick(1);
        assertTrue(world.func_175623_d(expiring));
        game.tick(200);
        assertSame(ModBlocks.DISAPPEARING_WEB, world.func_180495_p(lasting).func_177230_c());
    }

    @Test
    void shockedHitsAtHalvingIntervals() {
        assertTrue(ModEffects.shocked.func_76397_a(100, 0));
        assertFalse(ModEffects.shocked.func_76397_a(99, 0));
        assertTrue(ModEffects.shocked.func_76397_a(24, 1));
        assertFalse(ModEffects.shocked.func_76397_a(25, 1));
        assertTrue(ModEffects.shocked.func_76397_a(9, 3));
        for (int d = 1; d < 30; d++) assertTrue(ModEffects.shocked.func_76397_a(d, 5));
    }
}
