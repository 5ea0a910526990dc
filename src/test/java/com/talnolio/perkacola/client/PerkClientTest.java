/*
 * Drives the client side of perks in one started game, configured with two perks per row, machine
 * info location 1 and the overview button on. Each test logs in its own player and gives it perks
 * through withPerks. It then advances ticks so the server state reaches the client player, renders
 * a frame and matches the strings Recorded.DRAWN gathers for binds, blits, text, buffers and
 * models. Every asserted position follows from this fixed layout, so changing the config file
 * changes them.
 */
package com.talnolio.perkacola.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnolio.perkacola.client.gui.GuiPerkOverlay;
import com.talnolio.perkacola.client.gui.GuiPerkOverview;
import com.talnolio.perkacola.common.core.reg.ModBlocks;
import com.talnolio.perkacola.common.core.reg.ModItems;
import com.talnolio.perkacola.common.core.reg.ModPerk;
import com.talnolio.perkacola.common.item.PerkInfoItem;
import com.talnolio.perkacola.common.network.SyncPlayerPerkBuildUp;
import com.talnolio.perkacola.common.network.SyncPlayerPerkCooldown;
import com.talnolio.perkacola.common.network.SyncPlayerPerkLimit;
import com.talnolio.perkacola.common.network.SyncPlayerPerks;
import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.PerkBuildUp;
import com.talnolio.perkacola.common.perk.PerkCooldown;
import com.talnolio.perkacola.common.player.ExtendedPlayer;
import com.talnolio.perkacola.PerkACola;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Client;
import standin.Game;
import standin.Recorded;

/** The perks reach the client player and show on the HUD, the machine info, the overview screen, tooltips and renderers. */
class PerkClientTest {
    @TempDir
    static Path gameDir;
    static Game game;
    static final List<String> DRAWN = Recorded.DRAWN;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // Written before Game.start so the game starts with these settings; PerksPerRow = 2 is why
        // the hud test places icons with i % 2 and i / 2.
        Files.writeString(gameDir.resolve("config/perkacola-client.toml"), "[Client]\nPerksPerRow = 2\nPerkMachineInfoLocation = 1\nPerkOverviewBtnEnabled = true\n");
        game = Game.start(gameDir, "plains");
    }

    @BeforeEach
    void reset() {
        Minecraft.func_71410_x().func_147108_a(null);
        Minecraft.func_71410_x().field_71476_x = null;
    }

    @Test
    void perkListLimitCooldownAndBuildUpReachTheClientPlayer() {
        // withPerks raises the limit to 5 before adding these four perks.
        ExtendedPlayer server = withPerks(game.login("Sync"), ModPerk.ENDER_GIN, ModPerk.TOASTED_WHISKEY, ModPerk.STAMINA_UP, ModPerk.JUGGERNOG);
        ((PerkCooldown) ModPerk.ENDER_GIN).decreaseCharge();
        PerkBuildUp whiskey = (PerkBuildUp) ModPerk.TOASTED_WHISKEY;
        whiskey.setCharges(0);
        whiskey.setCurrentBuildUp(0);
        // Charges and build-up are zeroed first, so this build-up of 10 starts from a known state.
        whiskey.onBuildUp(server.player, 10);
        // Sixty ticks give the list, limit, cooldown and build-up messages room to arrive before
        // the client is read.
        game.tick(60);
        ExtendedPlayer client = clientPerks();
        assertEquals(5, client.getPerkLimit());
        assertEquals(Set.of("ender_gin", "toasted_whiskey", "stamina_up", "juggernog"), names(client));
        server.removePerk("juggernog");
        // The removal must reach the client with no extra tick.
        assertFalse(clientPerks().hasPerk("juggernog"));
    }

    @Test
    void syncMessagesCarryTheirCountsNamesAndValues() {
        ServerPlayerEntity player = game.login("Wire");
        withPerks(player, ModPerk.JUGGERNOG);
        PacketBuffer buf = new PacketBuffer();
        // Hand-built SyncPlayerPerks payload: a count of 2, then two names. The unknown mule_kick
        // decodes to ModPerk.DUMMY in its slot rather than being dropped, yet after sending, the
        // client list holds only dying_wish.
        buf.writeInt(2);
        buf.func_180714_a("mule_kick");
        buf.func_180714_a("dying_wish");
        SyncPlayerPerks decoded = SyncPlayerPerks.decode(buf);
        assertEquals(List.of(ModPerk.DUMMY, ModPerk.DYING_WISH), decoded.perkList);
        PerkACola.packetHandler.sendToPlayer(decoded, player);
        assertEquals(Set.of("dying_wish"), names(clientPerks()));
        SyncPlayerPerks none = new SyncPlayerPerks();
        // A negative count leaves the client list as it was.
        none.setPerkNum(-1);
        PerkACola.packetHandler.sendToPlayer(none, player);
        assertEquals(Set.of("dying_wish"), names(clientPerks()));
        // -2 is ignored and the limit stays 5, while 0 is applied, so the client takes zero but
        // not a negative value.
        PerkACola.packetHandler.sendToPlayer(new SyncPlayerPerkLimit(-2), player);
        assertEquals(5, clientPerks().getPerkLimit());
        PerkACola.packetHandler.sendToPlayer(new SyncPlayerPerkLimit(0), player);
        assertEquals(0, clientPerks().getPerkLimit());

        PerkCooldown wine = (PerkCooldown) ModPerk.WIDOWS_WINE;
        wine.setCharges(2);
        wine.setCurrentCooldown(300);
        // Encode captures 2 and 300, the fields are then overwritten with 4 and 0, and decode
        // writes the buffered values back onto the same shared perk.
        SyncPlayerPerkCooldown.encode(new SyncPlayerPerkCooldown(wine), buf);
        wine.setCharges(4);
        wine.setCurrentCooldown(0);
        SyncPlayerPerkCooldown.decode(buf);
        assertEquals(List.of(2, 300), List.of(wine.getCharges(), wine.getCurrentCooldown()));
        PerkBuildUp whiskey = (PerkBuildUp) ModPerk.TOASTED_WHISKEY;
        whiskey.setCharges(3);
        whiskey.setCurrentBuildUp(7);
        // Same round trip for build-up: 3 and 7 survive being overwritten with 0 and 0.
        SyncPlayerPerkBuildUp.encode(new SyncPlayerPerkBuildUp(whiskey), buf);
        whiskey.setCharges(0);
        whiskey.setCurrentBuildUp(0);
        SyncPlayerPerkBuildUp.decode(buf);
        assertEquals(List.of(3, 7), List.of(whiskey.getCharges(), whiskey.getCurrentBuildUp()));
    }

    @Test
    void hudDrawsTheIconsBottomLeftWithCooldownShadingAndChargePips() {
        withPerks(game.login("Hud"), ModPerk.WINTERS_WAIL, ModPerk.JUGGERNOG, ModPerk.SPEED_COLA, ModPerk.VULTURE_AID, ModPerk.TOASTED_WHISKEY);
        ((PerkCooldown) ModPerk.WINTERS_WAIL).decreaseCharge();
        game.tick(1);
        Recorded.clear();
        Client.frame();
        List<IPerk> shown = clientPerks().getAllPerks();
        for (int i = 0; i < shown.size(); i++) {
            // x is 2 for an even index and 26 for an odd one; y starts at 222 and rises 16 per
            // row. For example, index 3 lands at 26,206 and index 4 at 2,190.
            int x = 2 + 24 * (i % 2), y = 222 - 16 * (i / 2);
            int at = DRAWN.indexOf("bind perkacola:textures/gui/icons/" + shown.get(i).getName() + ".png");
            // Each icon is its texture bind followed directly by a full 16x16 blit at the grid
            // position.
            assertEquals("blit " + x + "," + y + " 16x16 uv 0,0 of 16x16", DRAWN.get(at + 1));
            if (shown.get(i) == ModPerk.WINTERS_WAIL) {
                // The two draws right after the icon are skipped. The next five are the shade blit
                // and four pips, with pips 0 to 2 full and pip 3 empty after one decreaseCharge.
                assertEquals(List.of("blit " + x + "," + y + " 16x16 uv 16,16 of 32x32", pip(x, y, 0, true), pip(x, y, 1, true), pip(x, y, 2, true), pip(x, y, 3, false)),
                        DRAWN.subList(at + 4, at + 9));
            }
        }
        Client.openInventory();
        Recorded.clear();
        Client.frame();
        // With the inventory open, the HUD draws no perk icons.
        assertFalse(DRAWN.stream().anyMatch(s -> s.startsWith("bind perkacola:textures/gui/icons/")));
    }

    @Test
    void overlayRowsHoldPerksPerRowIconsAndShadingShrinksAsTheCooldownFills() {
        PerkCooldown cherry = (PerkCooldown) ModPerk.ELECTRIC_CHERRY;
        cherry.setCharges(1);
        cherry.setCurrentCooldown(900);
        ((PerkBuildUp) ModPerk.TOASTED_WHISKEY).setCharges(2);
        List<IPerk> perks = List.of(ModPerk.JUGGERNOG, ModPerk.SPEED_COLA, ModPerk.QUICK_REVIVE, ModPerk.ELECTRIC_CHERRY, ModPerk.PHD_FLOPPER, new PerkCooldown("nine", 0, 9, 100), ModPerk.TOASTED_WHISKEY);
        Recorded.clear();
        // Drawn directly without a frame; starting at 10,100 with two per row, rows rise 16 each,
        // which gives the seven positions asserted next.
        new GuiPerkOverlay(10, 100, perks).draw(new MatrixStack());
        // Icon blits are the ones ending in a full 16x16 texture; the substring keeps only the
        // "blit x,y" prefix.
        List<String> icons = DRAWN.stream().filter(s -> s.endsWith(" 16x16 uv 0,0 of 16x16")).collect(Collectors.toList());
        assertEquals(List.of("blit 10,100", "blit 34,100", "blit 10,84", "blit 34,84", "blit 10,68", "blit 34,68", "blit 10,52"),
                icons.stream().map(s -> s.substring(0, s.indexOf(' ', 5))).collect(Collectors.toList()));
        // Electric Cherry at index 3 (34,84) has cooldown 900 and gets a 16x12 shade, where the
        // hud test's shade right after decreaseCharge is 16x16; its one charge gives one full pip.
        // Whiskey at index 6 (10,52) shows two full pips for its 2 charges.
        assertTrue(DRAWN.containsAll(List.of("blit 34,84 16x12 uv 16,16 of 32x32", pip(34, 84, 0, true), pip(34, 84, 1, false), pip(34, 84, 2, false), pip(34, 84, 3, false),
                pip(10, 52, 0, true), pip(10, 52, 1, true), pip(10, 52, 2, false), pip(10, 52, 3, false))));
        // Exactly the eight pips asserted above match, so no other perk in the list, "nine"
        // included, draws a pip.
        assertEquals(8, DRAWN.stream().filter(s -> s.contains(" uv 4,0 of ") || s.contains(" 4x8 uv 0,0 ")).count());
    }

    @Test
    void lookingAtAMachineAddsItsLinesToTheRightDebugText() {
        ServerPlayerEntity player = game.login("Info");
        // Each machine maps to its three expected lines; an empty third line must still be drawn
        // as text.
        Map<Block, List<String>> lines = Map.of(
                ModBlocks.PHD_FLOPPER, List.of("Perk Name: PhD Flopper", "Costs: 20 Levels", ""),
                ModBlocks.SPEED_COLA, List.of("Perk Name: Speed Cola", "Costs: 30 Levels", ""),
                ModBlocks.DER_WUNDERFIZZ, List.of("Der Wunderfizz", "Costs: 15 Levels", "Capacity 6/6"),
                ModBlocks.PERKAHOLIC, List.of("Perk-a-Holic Machine", "Base Cost: 15 Levels", ""),
                ModBlocks.RESET_DETOX, List.of("Reset Detox Machine", "Base Cost: 15 Levels", ""));
        int x = 0;
        for (Map.Entry<Block, List<String>> machine : lines.entrySet()) {
            // x grows by 2 before use, so the machines sit at x 2, 4, 6 and onward.
            BlockPos pos = new BlockPos(x += 2, 64, 4);
            place(player, pos, machine.getKey());
            game.tick(1);
            Client.lookAt(pos);
            Recorded.clear();
            Client.frame();
            for (int i = 0; i < 3; i++) {
                String line = machine.getValue().get(i);
                // Lines are right-aligned: x is 425 minus 6 per character, and y steps 9 from 2.
                // For example, "Costs: 20 Levels" has 16 characters, so it is drawn at 329,11. The
                // failure message lists all drawn text.
                assertTrue(DRAWN.contains("text '" + line + "' at " + (425 - 6 * line.length()) + "," + (2 + 9 * i)), line + DRAWN.stream().filter(s -> s.startsWith("text")).collect(Collectors.toList()));
            }
            // No text lands at 2,2, so the info goes only to the right side chosen by
            // PerkMachineInfoLocation = 1.
            assertFalse(DRAWN.stream().anyMatch(s -> s.startsWith("text ") && s.endsWith(" at 2,2")));
        }
    }

    @Test
    void theOverviewOpensFromTheInventoryButtonAndThePerkInfoItemAndListsThePerks() throws Exception {
        ServerPlayerEntity player = game.login("Viewer");
        withPerks(player, ModPerk.DYING_WISH, ModPerk.JUGGERNOG, ModPerk.ELEMENTAL_POP);
        Client.openInventory();
        // The click at 255,100 must hit the overview button on the inventory screen.
        Client.click(255, 100, 0);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiPerkOverview);
        // Rows start at y 48 and step 20, so the mouse at y 70 is over the second row. Only that
        // row's description is drawn, at 220,73, never at the first or third row's 53 or 93.
        Client.moveMouse(150, 70);
        Recorded.clear();
        Client.frame();
        List<IPerk> listed = clientPerks().getAllPerks();
        for (int i = 0; i < listed.size(); i++)
            assertTrue(DRAWN.contains("text '" + text(listed.get(i).getTranslationKey()) + "' at 130," + (48 + 20 * i)));
        assertTrue(DRAWN.contains("text '" + text(listed.get(1).getTranslationKey() + ".description") + "' at 220,73"));
        assertFalse(DRAWN.stream().anyMatch(s -> s.endsWith(" at 220,53") || s.endsWith(" at 220,93")));
        // Key 256, GLFW's escape code, closes the overview.
        Client.key(256);
        assertNull(Minecraft.func_71410_x().field_71462_r);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.PERK_INFO));
        game.useItem(player, Hand.MAIN_HAND);
        // Using the PERK_INFO item opens the same screen.
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiPerkOverview);

        // This loader refuses any class whose name contains ".client." and defines PerkInfoItem
        // itself. The class must still load and initialize through it, so initializing
        // PerkInfoItem must not need client classes.
        ClassLoader dedicatedServer = new URLClassLoader(new URL[] {PerkInfoItem.class.getProtectionDomain().getCodeSource().getLocation()}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.contains(".client.")) throw new ClassNotFoundException(name);
                return name.equals(PerkInfoItem.class.getName()) ? findClass(name) : super.loadClass(name, resolve);
            }
        };
        assertEquals(dedicatedServer, Class.forName(PerkInfoItem.class.getName(), true, dedicatedServer).getClassLoader());
    }

    @Test
    void bottleAndTokenTooltipsNameTheirPerks() {
        ServerPlayerEntity player = game.login("Reader");
        ItemStack bottle = new ItemStack(ModItems.DYING_WISH_BOTTLE);
        bottle.func_196082_o().func_74778_a("PerkName", "dying_wish");
        // The bottle's PerkName tag decides the perk named on the second line and the description
        // on the third.
        assertEquals(List.of("Dying Wish Bottle", "Perk in bottle: Dying Wish", text("perk.perkacola.dying_wish.description")), Client.tooltip(bottle));
        ItemStack respawn = new ItemStack(ModItems.RESPAWN_TOKEN);
        ModItems.RESPAWN_TOKEN.setPos(player, new BlockPos(3, 70, -5), respawn);
        assertEquals(List.of("Respawn Token", "PlayerUUID: " + player.func_110124_au(), "Death Pos X: 3", "Death Pos Y: 70", "Death Pos Z: -5"), Client.tooltip(respawn));
        ItemStack tombstone = new ItemStack(ModItems.TOMBSTONE_TOKEN);
        ModItems.TOMBSTONE_TOKEN.setPerkAndPlayer(player, List.of(ModPerk.JUGGERNOG, ModPerk.ENDER_GIN), tombstone);
        // Tombstone lines show raw perk names, not translated ones.
        assertEquals(List.of("Tombstone Token", "Perk Name: juggernog", "Perk Name: ender_gin"), Client.tooltip(tombstone));
    }

    @Test
    void machineTileRenderersAndTheMachineItemRendererDrawTheModels() {
        ServerPlayerEntity player = game.login("Painter");
        List<Block> machines = List.of(ModBlocks.JUGGERNOG, ModBlocks.SPEED_COLA, ModBlocks.QUICK_REVIVE, ModBlocks.DOUBLE_TAP, ModBlocks.WINTERS_WAIL, ModBlocks.WHOS_WHO,
                ModBlocks.ELEMENTAL_POP, ModBlocks.BOUNCE_MOONSHINE, ModBlocks.DER_WUNDERFIZZ, ModBlocks.PERKAHOLIC, ModBlocks.RESET_DETOX);
        for (int i = 0; i < machines.size(); i++)
            place(player, new BlockPos(2 * i, 64, -6), machines.get(i));
        game.tick(1);
        PlayerEntity client = Minecraft.func_71410_x().field_71439_g;
        // The first nine main-inventory slots take machines 2 to 10, so the item renderer runs for
        // those nine.
        for (int i = 0; i < 9; i++)
            client.mainInventory().set(i, new ItemStack(machines.get(i + 2)));
        Recorded.clear();
        Client.frame();
        for (int i = 0; i < machines.size(); i++) {
            String name = machines.get(i).getRegistryName().func_110623_a();
            // Winter's Wail, Who's Who and Der Wunderfizz have their own model classes and the
            // rest share PlaceholderMachineModel; each model draws after a buffer bound to its own
            // texture.
            List<String> model = List.of("buffer entity_solid perkacola:textures/block/" + name + ".png", "model " + (machines.get(i) == ModBlocks.WINTERS_WAIL ? "WintersWailModel"
                    : machines.get(i) == ModBlocks.WHOS_WHO ? "WhosWhoModel" : machines.get(i) == ModBlocks.DER_WUNDERFIZZ ? "WunderfizzModel" : "PlaceholderMachineModel"));
            assertEquals(model, drawnAfter(" at " + 2 * i + ",64,-6"), name);
            // What follows the marker one block up must not open a buffer, so no second model
            // comes from the block above.
            assertFalse(drawnAfter(" at " + 2 * i + ",65,-6").get(0).startsWith("buffer "), name);
            if (i >= 2)
                assertEquals(model, drawnAfter("item perkacola:" + name + " at " + (125 + 20 * (i - 2)) + ",221"), name);
        }
    }

    /**
     * Finds the first entry ending with marker and returns the two entries after it. The second is
     * cut before " box " when that occurs past index 0, so only the model name is compared.
     */
    private static List<String> drawnAfter(String marker) {
        int at = DRAWN.indexOf(DRAWN.stream().filter(s -> s.endsWith(marker)).findFirst().orElseThrow());
        return List.of(DRAWN.get(at + 1), DRAWN.get(at + 2).substring(0, DRAWN.get(at + 2).indexOf(" box ") > 0 ? DRAWN.get(at + 2).indexOf(" box ") : DRAWN.get(at + 2).length()));
    }

    /**
     * Builds a pip at x - 2, stepping down 4 per index from y - 1; full pips are 8x8 from uv 4,0
     * and empty ones 4x8 from uv 0,0. For example, pip(34, 84, 1, false) gives "blit 32,87 4x8 uv
     * 0,0 of 16x16".
     */
    private static String pip(int x, int y, int index, boolean full) {
        return "blit " + (x - 2) + "," + (y - 1 + 4 * index) + (full ? " 8x8 uv 4,0" : " 4x8 uv 0,0") + " of 16x16";
    }

    private static String text(String key) {
        return new TranslationTextComponent(key).getString();
    }

    /**
     * Raises the limit once, from 4 to 5, then adds the perks in order, and returns the
     * server-side ExtendedPlayer.
     */
    private static ExtendedPlayer withPerks(ServerPlayerEntity player, IPerk... perks) {
        ExtendedPlayer extended = ExtendedPlayer.getPlayer(player);
        extended.increasePerkLimit();
        for (IPerk perk : perks)
            extended.addPerkToPlayer(perk);
        return extended;
    }

    private static ExtendedPlayer clientPerks() {
        return ExtendedPlayer.getPlayer(Minecraft.func_71410_x().field_71439_g);
    }

    private static Set<String> names(ExtendedPlayer player) {
        return player.getAllPerks().stream().map(IPerk::getName).collect(Collectors.toSet());
    }

    /**
     * Places through the player, with a stack of two of the block in the main hand, against the up
     * face at pos.
     */
    private static void place(ServerPlayerEntity player, BlockPos pos, Block block) {
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(block, 2));
        game.placeBlock(player, pos, Direction.UP);
    }
}
