/*
 * Writes a perkacola-common.toml into the temp game folder before Game.start, so the game reads
 * the changed values at launch. The tests then check them in play: a Juggernog cost of 7, a perk
 * limit of 2, a negative Speed Cola cost, Der Wunderfizz with two uses per fill, and the perk and
 * Wunderfizz blacklists as seen through PerkManager's random lists. Because the Wunderfizz
 * blacklist names every perk but two, every random bottle must be one of FIZZ.
 */
package com.talnolio.perkacola.common;

import static com.talnolio.perkacola.common.InPlay.ext;
import static com.talnolio.perkacola.common.InPlay.game;
import static com.talnolio.perkacola.common.InPlay.place;
import static com.talnolio.perkacola.common.InPlay.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnolio.perkacola.common.block.BasicPerkMachineBlock;
import com.talnolio.perkacola.common.block.DerWunderfizzTile;
import com.talnolio.perkacola.common.block.ModelPerkMachineVariantBlock;
import com.talnolio.perkacola.common.core.reg.ModBlocks;
import com.talnolio.perkacola.common.core.reg.ModItems;
import com.talnolio.perkacola.common.core.reg.ModPerk;
import com.talnolio.perkacola.common.item.PerkBottleItem;
import com.talnolio.perkacola.common.perk.PerkManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** The config read from perkacola-common.toml, Der Wunderfizz, and PerkManager's blacklists and random lists. */
class PerkConfigTest {

    /**
     * The only two perk names left off the Wunderfizz blacklist below.
     */
    static final Set<String> FIZZ = Set.of("electric_cherry", "widows_wine");

    @TempDir
    static Path dir;

    @BeforeAll
    static void start() throws Exception {
        // Eighteen perk names. Together with the two in FIZZ they make the 20 that
        // getMaxPerkAmount reports.
        String others = "juggernog quick_revive speed_cola double_tap phd_flopper stamina_up deadshot_daiquiri tombstone_soda vulture_aid"
                + " dying_wish winters_wail whos_who elemental_pop crusader_ale ender_gin free_meal_shake toasted_whiskey bounce_moonshine";
        Files.createDirectories(dir.resolve("config"));
        // replace turns the space-separated names into a quoted TOML list such as "juggernog",
        // "quick_revive", and so on. The perk blacklist holds stamina_up and juggernog. Speed
        // Cola's cost is set to -5 to test how an out-of-range value is handled.
        Files.writeString(dir.resolve("config/perkacola-common.toml"), "[General]\nperklimit = 2\n"
                + "[Perks.JUGGERNOG]\njuggernogCost = 7\n[Perks.\"SPEED COLA\"]\nspeedColaCost = -5\n"
                + "[\"World Gen\"]\nperkBlackList = [\"stamina_up\", \"juggernog\"]\nwunderfizzNumOfUse = 2\n"
                + "wunderfizzBlackList = [\"" + others.replace(" ", "\", \"") + "\"]\n");
        game = Game.start(dir, "minecraft:plains");
    }

    private static Set<String> perks(List<PerkBottleItem> bottles) {
        return bottles.stream().map(PerkBottleItem::getPerkName).collect(Collectors.toSet());
    }

    @Test
    void changedCostLimitAndBlacklistShowInPlay() throws Exception {
        ServerPlayerEntity p = player("config", 0, 50);
        game.rightClickBlock(p, place(p, ModBlocks.JUGGERNOG, 0, 2));
        // 50 minus the configured Juggernog cost of 7 gives 43.
        assertEquals(43, p.field_71068_ca);

        assertEquals(2, ext(p).getPerkLimit());
        ext(p).addPerkToPlayer(ModPerk.QUICK_REVIVE);
        ext(p).addPerkToPlayer(ModPerk.DOUBLE_TAP);
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.SPEED_COLA_BOTTLE));
        // With the configured limit of 2 already filled, a third perk's bottle fails.
        assertEquals(ActionResultType.FAIL, game.useItem(p, Hand.MAIN_HAND));

        assertEquals(FIZZ, perks(PerkManager.getWunderfizzBottles()));
        // The -5 is read as 0, and the file is rewritten to hold 0.
        assertEquals(0, ModPerk.SPEED_COLA.getCost());
        assertTrue(Files.readString(dir.resolve("config/perkacola-common.toml")).contains("speedColaCost = 0"));
    }

    @Test
    void wunderfizzMakesARandomAllowedBottleAndIsRefilledWhenEmpty() {
        ServerPlayerEntity p = player("fizz", 10, 95);
        BlockPos pos = place(p, ModBlocks.DER_WUNDERFIZZ, 10, 2);
        DerWunderfizzTile tile = (DerWunderfizzTile) game.overworld().func_175625_s(pos);
        AxisAlignedBB around = new AxisAlignedBB(9, 63, 1, 12, 67, 4);
        // The machine holds two uses. The second round clicks the cell above the placed block, so
        // both cells sell.
        for (int use = 1; use <= 2; use++) {
            game.rightClickBlock(p, use == 1 ? pos : pos.func_177984_a());
            // Each use costs 15: 95 becomes 80, then 65.
            assertEquals(95 - 15 * use, p.field_71068_ca);
            // No drop exists after 160 ticks; exactly one appears on the 161st.
            game.tick(160);
            assertTrue(game.overworld().func_217357_a(ItemEntity.class, around).isEmpty());
            game.tick(1);
            List<ItemEntity> drops = game.overworld().func_217357_a(ItemEntity.class, around);
            assertEquals(1, drops.size());
            ItemStack bottle = drops.get(0).func_92059_d();
            assertTrue(FIZZ.contains(bottle.func_77978_p().func_74779_i("PerkName")), bottle.toString());
            assertEquals(2 - use, tile.getNumOfBottles());
            // The drop is taken out of the world so the next round's search finds only its own
            // bottle.
            drops.get(0).func_70106_y();
            game.tick(1);
        }
        // With both uses spent, a click neither starts the machine nor charges the player, who
        // stays at 65.
        game.rightClickBlock(p, pos);
        assertFalse(tile.getActive());
        assertEquals(65, p.field_71068_ca);

        p.func_226284_e_(true);
        // 65 minus 16 leaves 49, and the refill click fails with that; bottles stay 0.
        p.func_82242_a(-16);
        game.rightClickBlock(p, pos);
        assertEquals(0, tile.getNumOfBottles());
        // At 50 the click on the top cell refills the machine to 2 and takes all 50, so a refill
        // costs 50.
        p.func_82242_a(1);
        game.rightClickBlock(p, pos.func_177984_a());
        assertEquals(2, tile.getNumOfBottles());
        assertEquals(0, p.field_71068_ca);
        p.func_82242_a(50);
        // A further click after the refill leaves the 50 untouched.
        game.rightClickBlock(p, pos);
        assertEquals(50, p.field_71068_ca);
    }

    @Test
    void blacklistsFilterTheMachineAndBottleLists() {
        // A negative count gives null instead of a list.
        assertNull(PerkManager.getRandomPerkMachineList(-1));
        // With stamina_up blacklisted, 11 distinct basic machines can be drawn. Asking for 12 runs
        // past the list and throws, yet the no-argument call returns 12 entries.
        List<BasicPerkMachineBlock> basic = PerkManager.getRandomPerkMachineList(11);
        assertEquals(11, basic.stream().distinct().count());
        assertFalse(basic.contains(ModBlocks.STAMINA_UP));
        assertThrows(IndexOutOfBoundsException.class, () -> PerkManager.getRandomPerkMachineList(12));
        assertEquals(12, PerkManager.getRandomPerkMachineList().size());
        List<ModelPerkMachineVariantBlock> model = PerkManager.getRandomModelPerkMachineList();
        // Seven model machines remain, Juggernog excluded by the perk blacklist.
        assertEquals(7, model.size());
        assertFalse(model.contains(ModBlocks.JUGGERNOG));
        for (int i = 0; i < 20; i++) assertTrue(FIZZ.contains(PerkManager.getRandomPerkBottle().getPerkName()));
        // The bottle map still holds all 20 perks; the blacklists only filter what is drawn from
        // it.
        assertEquals(20, perks(List.copyOf(PerkManager.perkBottleMap.values())).size());
        // An unknown name falls back to the shared DUMMY perk and does not return null.
        assertSame(ModPerk.DUMMY, PerkManager.retrievePerk("no_such_perk"));
        assertEquals(20, PerkManager.getMaxPerkAmount());
    }
}
