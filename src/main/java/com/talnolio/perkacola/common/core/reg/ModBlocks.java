/*
 * Creates the mod's 24 machine and web blocks, wraps each in a BlockItem, and keeps static handles
 * that Forge fills with the registered blocks. registerBlocks has to run before
 * registerItemBlocks, because the second method reads those handles to build its items. Every
 * BlockItem is made by the two-argument itemBlock, which copies the block's registry name onto the
 * item. The overloads differ only in the Item.Properties they pass: whether
 * func_200916_a(creativeTab) and setISTER are applied.
 */
package com.talnolio.perkacola.common.core.reg;

import com.talnolio.perkacola.client.render.PerkAColaItemStackTER;
import com.talnolio.perkacola.common.block.BasicPerkMachineBlock;
import com.talnolio.perkacola.common.block.DerWunderFizzBlock;
import com.talnolio.perkacola.common.block.DisappearingCobwebBlock;
import com.talnolio.perkacola.common.block.PerkAHolicBlock;
import com.talnolio.perkacola.common.block.ResetDetoxBlock;
import com.talnolio.perkacola.common.block.machines.BounceMoonshineBlock;
import com.talnolio.perkacola.common.block.machines.DoubleTapBlock;
import com.talnolio.perkacola.common.block.machines.ElementalPopBlock;
import com.talnolio.perkacola.common.block.machines.JuggernogBlock;
import com.talnolio.perkacola.common.block.machines.QuickReviveBlock;
import com.talnolio.perkacola.common.block.machines.SpeedColaBlock;
import com.talnolio.perkacola.common.block.machines.WhosWhoBlock;
import com.talnolio.perkacola.common.block.machines.WintersWailBlock;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * All members are static. The block handles are non-final and read as null until Forge has
 * injected the registered blocks into them.
 */
public class ModBlocks {
    
    /**
     * Forge stores here the block whose id equals the annotation string, e.g.
     * perkacola:juggernog_machine. Its path part matches the name string given to one constructor
     * in registerBlocks.
     */
    @ObjectHolder("perkacola:juggernog_machine")
    public static Block JUGGERNOG;
    @ObjectHolder("perkacola:quick_revive_machine")
    public static Block QUICK_REVIVE;
    @ObjectHolder("perkacola:speed_cola_machine")
    public static Block SPEED_COLA;
    @ObjectHolder("perkacola:double_tap_machine")
    public static Block DOUBLE_TAP;
    
    /**
     * This group and the next, through DYING_WISH, hold BasicPerkMachineBlock instances. So do
     * CRUSADER_ALE, ENDER_GIN, FREE_MEAL_SHAKE and TOASTED_WHISKEY; the other machines use
     * dedicated block classes.
     */
    @ObjectHolder("perkacola:phd_flopper_machine")
    public static Block PHD_FLOPPER;
    @ObjectHolder("perkacola:stamina_up_machine")
    public static Block STAMINA_UP;
    @ObjectHolder("perkacola:deadshot_daiquiri_machine")
    public static Block DEADSHOT_DAIQUIRI;
    @ObjectHolder("perkacola:tombstone_soda_machine")
    public static Block TOMBSTONE_SODA;
    
    @ObjectHolder("perkacola:electric_cherry_machine")
    public static Block ELECTRIC_CHERRY;
    @ObjectHolder("perkacola:vulture_aid_machine")
    public static Block VULTURE_AID;
    @ObjectHolder("perkacola:widows_wine_machine")
    public static Block WIDOWS_WINE;
    @ObjectHolder("perkacola:dying_wish_machine")
    public static Block DYING_WISH;
    
    @ObjectHolder("perkacola:winters_wail_machine")
    public static Block WINTERS_WAIL;
    @ObjectHolder("perkacola:whos_who_machine")
    public static Block WHOS_WHO;
    @ObjectHolder("perkacola:elemental_pop_machine")
    public static Block ELEMENTAL_POP;
    @ObjectHolder("perkacola:crusader_ale_machine")
    public static Block CRUSADER_ALE;
    
    @ObjectHolder("perkacola:ender_gin_machine")
    public static Block ENDER_GIN;
    @ObjectHolder("perkacola:free_meal_shake_machine")
    public static Block FREE_MEAL_SHAKE;
    @ObjectHolder("perkacola:toasted_whiskey_machine")
    public static Block TOASTED_WHISKEY;
    @ObjectHolder("perkacola:bounce_moonshine_machine")
    public static Block BOUNCE_MOONSHINE;
    
    /**
     * These four are built from their own classes, and DISAPPEARING_WEB is the only one whose item
     * is made through itemBlockHidden.
     */
    @ObjectHolder("perkacola:der_wunderfizz")
    public static Block DER_WUNDERFIZZ;
    @ObjectHolder("perkacola:perkaholic_machine")
    public static Block PERKAHOLIC;
    @ObjectHolder("perkacola:reset_detox_machine")
    public static Block RESET_DETOX;
    @ObjectHolder("perkacola:disappearing_web")
    public static Block DISAPPEARING_WEB;
    
    /**
     * Builds one instance per holder field and registers them in a single call. Each name string
     * equals the path of exactly one holder above, so a new block needs both a field and an entry
     * here.
     */
    static void registerBlocks(IForgeRegistry<Block> reg) {
        reg.registerAll(
            new JuggernogBlock("juggernog_machine"),
            
            new QuickReviveBlock("quick_revive_machine"),
            
            new SpeedColaBlock("speed_cola_machine"),
            
            new DoubleTapBlock("double_tap_machine"),
            
            
            new BasicPerkMachineBlock("phd_flopper_machine"),
            
            new BasicPerkMachineBlock("stamina_up_machine"),
            
            new BasicPerkMachineBlock("deadshot_daiquiri_machine"),
            
            new BasicPerkMachineBlock("tombstone_soda_machine"),
            
            
            new BasicPerkMachineBlock("electric_cherry_machine"),
            
            new BasicPerkMachineBlock("vulture_aid_machine"),
            
            new BasicPerkMachineBlock("widows_wine_machine"),
            
            new BasicPerkMachineBlock("dying_wish_machine"),
            
            
            new WintersWailBlock("winters_wail_machine"),
            
            new WhosWhoBlock("whos_who_machine"),
            
            new ElementalPopBlock("elemental_pop_machine"),
            
            new BasicPerkMachineBlock("crusader_ale_machine"),
            
            
            new BasicPerkMachineBlock("ender_gin_machine"),
            
            new BasicPerkMachineBlock("free_meal_shake_machine"),
            
            new BasicPerkMachineBlock("toasted_whiskey_machine"),
            
            new BounceMoonshineBlock("bounce_moonshine_machine"),
            

            new DerWunderFizzBlock("der_wunderfizz"),
            
            new PerkAHolicBlock("perkaholic_machine"),
            
            new ResetDetoxBlock("reset_detox_machine"),
            
            
            new DisappearingCobwebBlock("disappearing_web")
        );
    }
    
    /**
     * Dereferences the holder fields, so it is only valid once registerBlocks has run and Forge
     * has filled them; otherwise each itemBlock call receives null.
     */
    static void registerItemBlocks(IForgeRegistry<Item> reg) {
        // The eleven items given setISTER belong to the dedicated-class machines plus the three
        // special machines. The supplier returns a constructor reference, so no
        // PerkAColaItemStackTER is built until Forge invokes that callable.
        reg.registerAll(
            itemBlock(JUGGERNOG, new Item.Properties()
                    .func_200916_a(creativeTab)
                    .setISTER(()-> PerkAColaItemStackTER::new)
            ),
            itemBlock(QUICK_REVIVE, new Item.Properties()
                    .func_200916_a(creativeTab)
                    .setISTER(()-> PerkAColaItemStackTER::new)
            ),
            itemBlock(SPEED_COLA, new Item.Properties()
                    .func_200916_a(creativeTab)
                    .setISTER(()-> PerkAColaItemStackTER::new)
            ),
            itemBlock(DOUBLE_TAP, new Item.Properties()
                    .func_200916_a(creativeTab)
                    .setISTER(()-> PerkAColaItemStackTER::new)
            ),
            
            itemBlock(PHD_FLOPPER),
            itemBlock(STAMINA_UP),
            itemBlock(DEADSHOT_DAIQUIRI),
            itemBlock(TOMBSTONE_SODA),
            
            itemBlock(ELECTRIC_CHERRY),
            itemBlock(VULTURE_AID),
            itemBlock(WIDOWS_WINE),
            itemBlock(DYING_WISH),
            
            itemBlock(WINTERS_WAIL, new Item.Properties()
                    .func_200916_a(creativeTab)
                    .setISTER(()-> PerkAColaItemStackTER::new)
            ),
            itemBlock(WHOS_WHO, new Item.Properties()
                    .func_200916_a(creativeTab)
                    .setISTER(()-> PerkAColaItemStackTER::new)
            ),
            itemBlock(ELEMENTAL_POP, new Item.Properties()
                    .func_200916_a(creativeTab)
                    .setISTER(()-> PerkAColaItemStackTER::new)
            ),
            itemBlock(CRUSADER_ALE),
            
            itemBlock(ENDER_GIN),
            itemBlock(FREE_MEAL_SHAKE),
            itemBlock(TOASTED_WHISKEY),
            itemBlock(BOUNCE_MOONSHINE, new Item.Properties()
                    .func_200916_a(creativeTab)
                    .setISTER(()-> PerkAColaItemStackTER::new)
            ),
            
            
            itemBlock(DER_WUNDERFIZZ, new Item.Properties()
                    .func_200916_a(creativeTab)
                    .setISTER(()-> PerkAColaItemStackTER::new)
            ),
            itemBlock(PERKAHOLIC, new Item.Properties()
                    .func_200916_a(creativeTab)
                    .setISTER(()-> PerkAColaItemStackTER::new)
            ),
            itemBlock(RESET_DETOX, new Item.Properties()
                    .func_200916_a(creativeTab)
                    .setISTER(()-> PerkAColaItemStackTER::new)
            ),
            
            
            itemBlockHidden(DISAPPEARING_WEB)
        );
    }
    
    
    /**
     * Every other overload funnels into this one, so the registry-name copy below applies to all
     * block items.
     */
    @Nonnull
    private static BlockItem itemBlock(@Nonnull final Block block, @Nonnull final Item.Properties builder) {
        // This stops a null block only when the JVM runs with assertions enabled; otherwise the
        // null is passed on to the BlockItem constructor.
        assert block != null;
        final BlockItem item = new BlockItem(block, builder);
        // Gives the item the same id as its block, e.g. perkacola:juggernog_machine for JUGGERNOG,
        // so the item has a name to register under.
        item.setRegistryName(block.getRegistryName());
        return item;
    }

    @Nonnull
    private static BlockItem itemBlock(@Nonnull final Block block) {
        // Used by the BasicPerkMachineBlock machines: only func_200916_a(creativeTab) is applied,
        // with no custom renderer.
        return itemBlock(block, new Item.Properties().func_200916_a(creativeTab));
    }
    
    //Hide some blocks from creative tab
    @Nonnull
    private static BlockItem itemBlockHidden(@Nonnull final Block block) {
        // Same as the one-argument itemBlock without the func_200916_a(creativeTab) call;
        // DISAPPEARING_WEB is its only caller.
        return itemBlock(block, new Item.Properties());
    }
    
    //Minecraft creative tab
    public static final ItemGroup creativeTab = new ItemGroup("perkacola") {
        @Override
        public ItemStack func_78016_d() {
            // A new stack is built on every call from the current value of
            // ModItems.JUGGERNOG_BOTTLE, so that holder must be filled by item registration before
            // this first runs, or the stack wraps null.
            return new ItemStack(ModItems.JUGGERNOG_BOTTLE);
        }
    };

}
