/*
 * Checks the special bottles and the perk bookkeeping in ExtendedPlayer. The first two tests buy a
 * bottle from a freshly placed machine, drink it, and then read the player's perk limit, perks and
 * field_71068_ca. The third drives PerkBottleItem use directly, and the last calls the add and
 * remove rules with no machine involved. The default perk limit these tests rely on is 4. ModPerk
 * entries are shared instances, so charges set here stay set for later tests in the same game.
 */
package com.talnolio.perkacola.common;

import static com.talnolio.perkacola.common.InPlay.count;
import static com.talnolio.perkacola.common.InPlay.ext;
import static com.talnolio.perkacola.common.InPlay.game;
import static com.talnolio.perkacola.common.InPlay.place;
import static com.talnolio.perkacola.common.InPlay.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnolio.perkacola.common.core.reg.ModBlocks;
import com.talnolio.perkacola.common.core.reg.ModItems;
import com.talnolio.perkacola.common.core.reg.ModPerk;
import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.PerkCooldown;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import java.nio.file.Path;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** The Perk-a-Holic bottle, the Reset Detox bottle, the perk bottle, and the perk limit and add/remove rules. */
class PerkBottlesTest {

    @TempDir
    static Path dir;

    @BeforeAll
    static void start() {
        game = Game.start(dir, "minecraft:plains");
    }

    /**
     * The machine is placed at the player's own x column (the double truncated to int) at z 2,
     * then clicked. After 40 ticks exactly one bottle must be in the inventory. Drinking must
     * return SUCCESS, and after another 50 ticks the bottle must be gone, which matches the
     * 50-tick drink shown in the third test.
     */
    private static void buyAndDrink(ServerPlayerEntity p, Block machine, Item bottle) {
        game.rightClickBlock(p, place(p, machine, (int) p.func_226277_ct_(), 2));
        game.tick(40);
        assertEquals(1, count(p, bottle));
        assertEquals(ActionResultType.SUCCESS, game.useItem(p, Hand.MAIN_HAND));
        game.tick(50);
        assertEquals(0, count(p, bottle));
    }

    @Test
    void perkAHolicBottleRaisesThePerkLimitByOne() {
        // The player starts with 20; ending at 5 means the Perk-a-Holic cost 15, and the limit
        // rises from the default 4 to 5.
        ServerPlayerEntity p = player("holic", 0, 20);
        buyAndDrink(p, ModBlocks.PERKAHOLIC, ModItems.PERK_A_HOLIC_BOTTLE);
        assertEquals(5, p.field_71068_ca);
        assertEquals(5, ext(p).getPerkLimit());
    }

    @Test
    void resetDetoxBottleTakesThePerksAndTheirModifiersAndResetsTheLimit() {
        // The limit is raised to 5 and two perks are added, so the value is 50 before the detox.
        // The player holds exactly 15, which the detox consumes, leaving 0.
        ServerPlayerEntity p = player("detox", 10, 15);
        ExtendedPlayer ext = ext(p);
        ext.increasePerkLimit();
        ext.addPerkToPlayer(ModPerk.JUGGERNOG);
        ext.addPerkToPlayer(ModPerk.STAMINA_UP);
        assertEquals(50.0F, p.func_110138_aP());
        buyAndDrink(p, ModBlocks.RESET_DETOX, ModItems.RESET_DETOX_BOTTLE);
        assertTrue(ext.getAllPerks().isEmpty());
        assertEquals(20.0F, p.func_110138_aP());
        assertEquals(0.1D, p.func_110148_a(Attributes.field_233821_d_).func_111126_e(), 1e-9);
        // The limit falls back to the default 4, not to the raised limit minus one.
        assertEquals(4, ext.getPerkLimit());
        assertEquals(0, p.field_71068_ca);
    }

    @Test
    void perkBottleIsDrunkUnlessThePerkIsHeldOrTheLimitReached() {
        ServerPlayerEntity p = player("drinker", 20, 0);
        // ELECTRIC_CHERRY is a shared singleton. Zeroing its charges first lets the check below
        // prove that drinking refills them to 4.
        PerkCooldown cherry = (PerkCooldown) ModPerk.ELECTRIC_CHERRY;
        cherry.setCharges(0);
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.ELECTRIC_CHERRY_BOTTLE, 2));
        // The bottle takes effect on the 50th tick after use and not on the 49th. Only one of the
        // two bottles in the stack is used.
        assertEquals(ActionResultType.SUCCESS, game.useItem(p, Hand.MAIN_HAND));
        game.tick(49);
        assertFalse(ext(p).hasPerk("electric_cherry"));
        game.tick(1);
        assertTrue(ext(p).hasPerk("electric_cherry"));
        assertEquals(4, cherry.getCharges());
        assertEquals(1, count(p, ModItems.ELECTRIC_CHERRY_BOTTLE));

        // A second bottle of a perk already held is refused with FAIL.
        assertEquals(ActionResultType.FAIL, game.useItem(p, Hand.MAIN_HAND));
        // With the limit lowered to 1 and one perk held, a new perk's bottle also fails. The 50
        // ticks that follow confirm that neither hand's stack shrinks.
        ext(p).setPerkLimit(1);
        p.func_184611_a(Hand.OFF_HAND, new ItemStack(ModItems.JUGGERNOG_BOTTLE));
        assertEquals(ActionResultType.FAIL, game.useItem(p, Hand.OFF_HAND));
        game.tick(50);
        assertEquals(1, count(p, ModItems.ELECTRIC_CHERRY_BOTTLE));
        assertEquals(1, p.func_184586_b(Hand.OFF_HAND).func_190916_E());
        assertFalse(ext(p).hasPerk("juggernog"));
    }

    @Test
    void perksAreAddedUpToTheLimitAndRemoved() {
        ServerPlayerEntity p = player("rules", 30, 0);
        ExtendedPlayer ext = ext(p);
        // A null perk and DUMMY are both refused.
        assertFalse(ext.addPerkToPlayer(null));
        assertFalse(ext.addPerkToPlayer(ModPerk.DUMMY));
        assertTrue(ext.addPerkToPlayer(ModPerk.QUICK_REVIVE));
        // Adding a held perk again returns true but leaves a single entry.
        assertTrue(ext.addPerkToPlayer(ModPerk.QUICK_REVIVE));
        assertEquals(1, ext.getAllPerks().size());
        for (IPerk perk : new IPerk[] {ModPerk.SPEED_COLA, ModPerk.DOUBLE_TAP, ModPerk.PHD_FLOPPER}) assertTrue(ext.addPerkToPlayer(perk));
        assertTrue(ext.atPerkLimit());
        assertFalse(ext.addPerkToPlayer(ModPerk.JUGGERNOG));
        // Once at the limit, even the already-held Speed Cola returns false, unlike the duplicate
        // add before the limit was reached.
        assertFalse(ext.addPerkToPlayer(ModPerk.SPEED_COLA));
        assertEquals(4, ext.getAllPerks().size());

        ext.removePerk("quick_revive");
        assertFalse(ext.hasPerk("quick_revive"));
        assertFalse(ext.atPerkLimit());
        // Removing Quick Revive left 3 perks. Lowering the limit from 4 to 3 puts the player back
        // at the limit without taking any perk.
        ext.decreasePerkLimit();
        assertTrue(ext.atPerkLimit());
    }
}
