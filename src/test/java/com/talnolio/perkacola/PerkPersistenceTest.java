/*
 * Checks that a player's perk state outlives the player object. One game serves the whole class.
 * Two tests go through relog and through death with respawn, and the third calls writeNBT and
 * readNBT directly on fresh ExtendedPlayer objects. Charges, cooldowns and build-up are read and
 * set on the shared ModPerk constants, so the set helper overwrites them after writing, which
 * proves that the values read back come from the NBT.
 */
package com.talnolio.perkacola;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.talnolio.perkacola.common.core.reg.ModPerk;
import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.PerkBuildUp;
import com.talnolio.perkacola.common.perk.PerkCooldown;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** Perks, their charges and the perk limit are saved with the player and come back on relog and respawn. */
class PerkPersistenceTest {
    @TempDir
    static Path gameDir;
    static Game game;

    @BeforeAll
    static void start() {
        game = Game.start(gameDir, "plains");
    }

    @Test
    void perksAndLimitComeBackOnRelog() {
        ServerPlayerEntity player = game.login("Saver");
        ExtendedPlayer saved = ExtendedPlayer.getPlayer(player);
        saved.increasePerkLimit();
        for (IPerk perk : List.of(ModPerk.JUGGERNOG, ModPerk.ELECTRIC_CHERRY, ModPerk.WIDOWS_WINE))
            saved.addPerkToPlayer(perk);
        ServerPlayerEntity back = game.relog(player);
        ExtendedPlayer loaded = ExtendedPlayer.getPlayer(back);

        assertNotSame(saved, loaded);
        // One increase gives 5 from the default of 4, the default the third test reads back from a
        // fresh ExtendedPlayer.
        assertEquals(5, loaded.getPerkLimit());
        assertEquals(Set.of("juggernog", "electric_cherry", "widows_wine"), names(loaded));
        assertEquals(50.0F, back.func_110138_aP());
    }

    @Test
    void respawnRestoresTheLimitFromTheCloneBackupWhileDeathTakesThePerks() {
        ServerPlayerEntity player = game.login("Dier");
        ExtendedPlayer before = ExtendedPlayer.getPlayer(player);
        before.increasePerkLimit();
        before.increasePerkLimit();
        before.addPerkToPlayer(ModPerk.SPEED_COLA);
        // After the 1000 damage the respawn below yields a new ExtendedPlayer that keeps the limit
        // but no perks.
        player.func_70097_a(DamageSource.field_76377_j, 1000.0F);
        ExtendedPlayer after = ExtendedPlayer.getPlayer(game.respawn(player, game.overworld()));
        game.tick(1);
        assertNotSame(before, after);
        // Two increases from 4 give 6, and after the tick the client player must hold the same 6.
        assertEquals(6, after.getPerkLimit());
        assertEquals(Set.of(), names(after));
        assertEquals(6, ExtendedPlayer.getPlayer(Minecraft.func_71410_x().field_71439_g).getPerkLimit());
    }

    @Test
    void eachPerkKeepsItsOwnDataTheLimitHasAFloorAndUnknownNamesAreSkipped() {
        ExtendedPlayer saved = new ExtendedPlayer();
        for (IPerk perk : List.of(ModPerk.DYING_WISH, ModPerk.ENDER_GIN, ModPerk.TOASTED_WHISKEY))
            saved.addPerkToPlayer(perk);
        PerkCooldown wish = (PerkCooldown) ModPerk.DYING_WISH, gin = (PerkCooldown) ModPerk.ENDER_GIN;
        PerkBuildUp whiskey = (PerkBuildUp) ModPerk.TOASTED_WHISKEY;
        set(0, 500, 2, 30, 3, 6);
        // Holds the values set just above; the following set call overwrites every field, so the
        // reads below can only pass through readNBT.
        CompoundNBT nbt = new CompoundNBT();
        saved.writeNBT(nbt);
        set(1, 0, 4, 0, 0, 0);

        ExtendedPlayer loaded = new ExtendedPlayer();
        loaded.readNBT(nbt);
        assertEquals(List.of(0, 500, 2, 30, 3, 6), List.of(wish.getCharges(), wish.getCurrentCooldown(), gin.getCharges(), gin.getCurrentCooldown(),
                whiskey.getCharges(), whiskey.getCurrentBuildUp()));
        // A fresh ExtendedPlayer writes the default limit of 4.
        assertEquals(4, loaded.getPerkLimit());

        // A stored limit of 2 leaves the current 4 in place, so reads keep a floor. The appended
        // mule_kick entry is dropped, and only the three known perks remain.
        nbt.func_74768_a("PerkLimit", 2);
        CompoundNBT unknown = new CompoundNBT();
        unknown.func_74778_a("PerkName", "mule_kick");
        nbt.func_150295_c("PerkList", 10).add(unknown);
        loaded.readNBT(nbt);
        assertEquals(4, loaded.getPerkLimit());
        assertEquals(Set.of("dying_wish", "ender_gin", "toasted_whiskey"), names(loaded));
        // A value above the floor, 7, is taken as stored.
        nbt.func_74768_a("PerkLimit", 7);
        loaded.readNBT(nbt);
        assertEquals(7, loaded.getPerkLimit());
    }

    private static void set(int wishCharges, int wishCooldown, int ginCharges, int ginCooldown, int whiskeyCharges, int whiskeyBuildUp) {
        ((PerkCooldown) ModPerk.DYING_WISH).setCharges(wishCharges);
        ((PerkCooldown) ModPerk.DYING_WISH).setCurrentCooldown(wishCooldown);
        ((PerkCooldown) ModPerk.ENDER_GIN).setCharges(ginCharges);
        ((PerkCooldown) ModPerk.ENDER_GIN).setCurrentCooldown(ginCooldown);
        ((PerkBuildUp) ModPerk.TOASTED_WHISKEY).setCharges(whiskeyCharges);
        ((PerkBuildUp) ModPerk.TOASTED_WHISKEY).setCurrentBuildUp(whiskeyBuildUp);
    }

    /**
     * Compares by name, so the check ignores list order and object identity.
     */
    private static Set<String> names(ExtendedPlayer player) {
        return player.getAllPerks().stream().map(IPerk::getName).collect(Collectors.toSet());
    }
}
