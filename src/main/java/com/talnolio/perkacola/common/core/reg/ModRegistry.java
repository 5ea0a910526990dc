/*
 * Sends Forge's registry events to the static register methods of the Mod* classes and creates the
 * custom IPerk registry, named perks under the mod id. The handlers keep no state. Registration
 * order therefore follows the order in which Forge fires the events. One shared instance comes
 * from getInstance.
 */
package com.talnolio.perkacola.common.core.reg;

import com.talnolio.perkacola.PerkACola;
import com.talnolio.perkacola.common.item.DebugItem;
import com.talnolio.perkacola.common.perk.IPerk;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.RegistryBuilder;

/**
 * Registered on the mod bus; hands each registry event to the matching Mod* class.
 */
public class ModRegistry {

    /**
     * Single instance, so the bus gets the same handler object each time it is asked for.
     */
    private static final ModRegistry INSTANCE = new ModRegistry();

    public static ModRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * The perk registry must exist before the IPerk register event, which fills ModPerk's holders.
     */
    @SubscribeEvent
    public void onNewRegistry(RegistryEvent.NewRegistry event) {
        new RegistryBuilder<IPerk>().setName(new ResourceLocation(PerkACola.MODID, "perks")).setType(IPerk.class).create();
    }

    @SubscribeEvent
    public void onBlocksRegistry(RegistryEvent.Register<Block> event) {
        ModBlocks.registerBlocks(event.getRegistry());
    }

    @SubscribeEvent
    public void onItemsRegistry(RegistryEvent.Register<Item> event) {
        // Forge fires the block event before the item event, so the block items made here can
        // refer to blocks that are already registered.
        ModItems.registerItem(event.getRegistry());
        ModBlocks.registerItemBlocks(event.getRegistry());
        // DebugItem exists only in dev runs. Worlds from other runs have no such item.
        if (PerkACola.isDev) {
            event.getRegistry().register(new DebugItem());
        }
    }

    @SubscribeEvent
    public void onTileEntitiesRegistry(RegistryEvent.Register<TileEntityType<?>> event) {
        ModTiles.registerTiles(event.getRegistry());
    }

    @SubscribeEvent
    public void onEffectsRegistry(RegistryEvent.Register<Effect> event) {
        ModEffects.registerEffects(event.getRegistry());
    }

    @SubscribeEvent
    public void onSoundsRegistry(RegistryEvent.Register<SoundEvent> event) {
        ModSounds.registerSounds(event.getRegistry());
    }

    @SubscribeEvent
    public void onPerksRegistry(RegistryEvent.Register<IPerk> event) {
        ModPerk.registerPerks(event.getRegistry());
    }
}
