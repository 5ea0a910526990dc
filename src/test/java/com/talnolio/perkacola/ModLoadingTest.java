/*
 * Loads the mod into a fresh game directory and checks what it registered. It counts the perkacola
 * entries in each registry and checks that every block has a block item. It also checks that the
 * debug item is absent outside dev and that the holder fields in the registry classes were filled.
 * Last come the extended-player capability and the creative tab's icon item.
 */
package com.talnolio.perkacola;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnolio.perkacola.common.core.reg.ModBlocks;
import com.talnolio.perkacola.common.core.reg.ModEffects;
import com.talnolio.perkacola.common.core.reg.ModItems;
import com.talnolio.perkacola.common.core.reg.ModPerk;
import com.talnolio.perkacola.common.core.reg.ModSounds;
import com.talnolio.perkacola.common.core.reg.ModTiles;
import com.talnolio.perkacola.common.perk.IPerk;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.ModLoader;

/** The game loads the mod and every registry, holder and capability is in place. */
class ModLoadingTest {

    @TempDir
    static Path gameDir;

    @Test
    void loadingRegistersEverythingAndFillsTheHolders() throws Exception {
        ModLoader.loadMods(gameDir);

        assertEquals(24, ours(ModLoader.registry(Block.class)));
        long blockItems = ModLoader.registry(Item.class).getValues().stream()
                .filter(i -> i instanceof BlockItem && "perkacola".equals(i.getRegistryName().func_110624_b())).count();
        assertEquals(24, blockItems);
        // 26 items of their own plus the 24 block items counted above.
        assertEquals(26 + 24, ours(ModLoader.registry(Item.class)));
        // isDev is false here, so the debug item that DebugItemTest relies on must not be
        // registered.
        assertFalse(ModLoader.registry(Item.class).containsKey(new net.minecraft.util.ResourceLocation("perkacola", "debug")));
        assertEquals(13, ours(ModLoader.registry(TileEntityType.class)));
        assertEquals(21, ours(ModLoader.registry(IPerk.class)));
        assertEquals(3, ours(ModLoader.registry(Effect.class)));
        assertEquals(2, ours(ModLoader.registry(SoundEvent.class)));
        assertEquals(3, ours(ModLoader.registry(Structure.class)));

        for (Class<?> holder : new Class<?>[] {ModBlocks.class, ModItems.class, ModTiles.class, ModPerk.class, ModEffects.class, ModSounds.class}) {
            for (Field field : holder.getFields()) {
                // A field counts as a holder when it carries @ObjectHolder itself, or when its
                // class carries it and the field is final. Only static holders are read through
                // get(null), and modelperkMachineTile is left out of the check.
                boolean held = field.isAnnotationPresent(ObjectHolder.class)
                        || (holder.isAnnotationPresent(ObjectHolder.class) && Modifier.isFinal(field.getModifiers()));
                if (held && Modifier.isStatic(field.getModifiers()) && !field.getName().equals("modelperkMachineTile")) {
                    // The message names Class.field, so a failing assertion points straight at the
                    // empty holder.
                    assertNotNull(field.get(null), holder.getSimpleName() + "." + field.getName());
                }
            }
        }
        assertNotNull(PerkACola.EXTENDED_PLAYER);
        assertFalse(PerkACola.isDev);
        assertTrue(ModBlocks.creativeTab.func_78016_d().func_77973_b() == ModItems.JUGGERNOG_BOTTLE);
    }

    /**
     * Counts the entries whose registry name gives "perkacola" from func_110624_b, the same filter
     * used for block items above. For example, the Block registry must yield 24.
     */
    private static <T extends IForgeRegistryEntry<T>> long ours(IForgeRegistry<T> registry) {
        return registry.getValues().stream().filter(e -> "perkacola".equals(e.getRegistryName().func_110624_b())).count();
    }
}
