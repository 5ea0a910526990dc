/*
 * Checks the debug item in a started game. The test looks the item up by id, gives a player two
 * perks, then uses the item twice, first with the player flag set to true and then to false. The
 * first use must post exactly one chat line per perk. The second must leave no perks on either the
 * server player or the client player after one tick.
 */
package com.talnolio.perkacola;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnolio.perkacola.common.core.reg.ModPerk;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import java.nio.file.Path;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;
import standin.ModLoader;
import standin.Recorded;

/** Run with env target=dev: the debug item is registered; sneak-use lists the player's perks in chat, use clears them. */
class DebugItemTest {
    @TempDir
    static Path gameDir;

    @Test
    void sneakUseListsThePerksAndUseClearsThem() {
        Game game = Game.start(gameDir, "plains");
        // The item is looked up only when isDev holds; ModLoadingTest asserts the other case,
        // where the item is absent.
        assertTrue(PerkACola.isDev);
        Item debug = ModLoader.registry(Item.class).getValue(new ResourceLocation("perkacola", "debug"));
        ServerPlayerEntity player = game.login("Dev");
        ExtendedPlayer perks = ExtendedPlayer.getPlayer(player);
        perks.addPerkToPlayer(ModPerk.JUGGERNOG);
        perks.addPerkToPlayer(ModPerk.VULTURE_AID);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(debug));
        player.func_226284_e_(true);
        // Cleared right before the use, so CHAT holds only what this use posts.
        Recorded.clear();
        game.useItem(player, Hand.MAIN_HAND);
        // The set comparison ignores line order; the size check on the next line then rules out
        // duplicate lines.
        assertEquals(Set.of("Dev: juggernog", "Dev: vulture_aid"), Set.copyOf(Recorded.CHAT));
        assertEquals(2, Recorded.CHAT.size());

        player.func_226284_e_(false);
        game.useItem(player, Hand.MAIN_HAND);
        // One tick passes before the client player is checked, so the clearing has a tick in which
        // to reach it.
        game.tick(1);
        assertTrue(perks.getAllPerks().isEmpty());
        // Reads 20 once both perks are gone; PerkPersistenceTest reads 50 from the same call while
        // Juggernog is held.
        assertEquals(20.0F, player.func_110138_aP());
        assertTrue(ExtendedPlayer.getPlayer(Minecraft.func_71410_x().field_71439_g).getAllPerks().isEmpty());
    }
}
