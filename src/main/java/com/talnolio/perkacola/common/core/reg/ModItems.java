/*
 * Declares handles for the info item, the perk bottles, tokens, bag and two special bottles;
 * registerItem supplies the matching instances to the item registry. After registration, Forge
 * stores each item in the handle whose annotation names its id, and until then the handles read as
 * null. ModBlocks reads JUGGERNOG_BOTTLE for its tab stack, so that lookup depends on item
 * registration having happened. Bottle ids end in _bottle while block item ids reuse block names,
 * so this method and ModBlocks.registerItemBlocks can feed the same item registry without an id
 * clash.
 */
package com.talnolio.perkacola.common.core.reg;

import com.talnolio.perkacola.common.item.PerkAHolicBottleItem;
import com.talnolio.perkacola.common.item.PerkBottleItem;
import com.talnolio.perkacola.common.item.PerkInfoItem;
import com.talnolio.perkacola.common.item.ResetDetoxBottleItem;
import com.talnolio.perkacola.common.item.RespawnToken;
import com.talnolio.perkacola.common.item.ScavengerBag;
import com.talnolio.perkacola.common.item.TombstoneToken;

import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Every handle is typed to a concrete item class. Twenty are PerkBottleItem, one for each perk
 * machine in ModBlocks.
 */
public class ModItems {
    
    /**
     * PERK_INFO is constructed from its name alone, with no Item.Properties passed in
     * registerItem.
     */
    @ObjectHolder("perkacola:perk_info")
    public static PerkInfoItem PERK_INFO;
    
    /**
     * ModBlocks.creativeTab reads this field every time it builds its stack.
     */
    @ObjectHolder("perkacola:juggernog_bottle")
    public static PerkBottleItem JUGGERNOG_BOTTLE;
    
    @ObjectHolder("perkacola:quick_revive_bottle")
    public static PerkBottleItem QUICK_REVIVE_BOTTLE;
    
    @ObjectHolder("perkacola:speed_cola_bottle")
    public static PerkBottleItem SPEED_COLA_BOTTLE;
        
    @ObjectHolder("perkacola:double_tap_bottle")
    public static PerkBottleItem DOUBLE_TAP_BOTTLE;
    
    
    /**
     * The bottle handles come in the same groups and order as the machine holders in ModBlocks.
     * Each bottle id is the machine id with _machine replaced by _bottle, e.g. phd_flopper_machine
     * and phd_flopper_bottle.
     */
    @ObjectHolder("perkacola:phd_flopper_bottle")
    public static PerkBottleItem PHD_FLOPPER_BOTTLE;
    
    @ObjectHolder("perkacola:stamina_up_bottle")
    public static PerkBottleItem STAMINA_UP_BOTTLE;
    
    @ObjectHolder("perkacola:deadshot_daiquiri_bottle")
    public static PerkBottleItem DEADSHOT_DAIQUIRI_BOTTLE;
    
    @ObjectHolder("perkacola:tombstone_soda_bottle")
    public static PerkBottleItem TOMBSTONE_SODA_BOTTLE;
    
    
    @ObjectHolder("perkacola:electric_cherry_bottle")
    public static PerkBottleItem ELECTRIC_CHERRY_BOTTLE;
    
    @ObjectHolder("perkacola:vulture_aid_bottle")
    public static PerkBottleItem VULTURE_AID_BOTTLE;
    
    @ObjectHolder("perkacola:widows_wine_bottle")
    public static PerkBottleItem WIDOWS_WINE_BOTTLE;
    
    @ObjectHolder("perkacola:dying_wish_bottle")
    public static PerkBottleItem DYING_WISH_BOTTLE;
    
    
    @ObjectHolder("perkacola:winters_wail_bottle")
    public static PerkBottleItem WINTERS_WAIL_BOTTLE;
    
    @ObjectHolder("perkacola:whos_who_bottle")
    public static PerkBottleItem WHOS_WHO_BOTTLE;
    
    @ObjectHolder("perkacola:elemental_pop_bottle")
    public static PerkBottleItem ELEMENTAL_POP_BOTTLE;
    
    @ObjectHolder("perkacola:crusader_ale_bottle")
    public static PerkBottleItem CRUSADER_ALE_BOTTLE;
    
    
    @ObjectHolder("perkacola:ender_gin_bottle")
    public static PerkBottleItem ENDER_GIN_BOTTLE;
    
    @ObjectHolder("perkacola:free_meal_shake_bottle")
    public static PerkBottleItem FREE_MEAL_SHAKE_BOTTLE;
    
    @ObjectHolder("perkacola:toasted_whiskey_bottle")
    public static PerkBottleItem TOASTED_WHISKEY_BOTTLE;
    
    @ObjectHolder("perkacola:bounce_moonshine_bottle")
    public static PerkBottleItem BOUNCE_MOONSHINE_BOTTLE;
    
    
    /**
     * registerItem passes no name to these three constructors, so the id strings here are the only
     * place this file spells them; keep them in step with whatever names those classes register
     * under.
     */
    @ObjectHolder("perkacola:respawn_token")
    public static RespawnToken RESPAWN_TOKEN;
    
    @ObjectHolder("perkacola:tombstone_token")
    public static TombstoneToken TOMBSTONE_TOKEN;
    
    @ObjectHolder("perkacola:vulture_scavengerbag")
    public static ScavengerBag VULTURE_SCAVENGERBAG;
    
    @ObjectHolder("perkacola:perk_a_holic_bottle")
    public static PerkAHolicBottleItem PERK_A_HOLIC_BOTTLE;
    
    @ObjectHolder("perkacola:reset_detox_bottle")
    public static ResetDetoxBottleItem RESET_DETOX_BOTTLE;
    
    
    /**
     * Registers 26 items in one call: perk_info, twenty perk bottles, the two tokens and the bag,
     * then the two special bottles. Each name string given matches the path of one holder above.
     */
    static void registerItem(IForgeRegistry<Item> reg) {
        // Every item built with Item.Properties here passes 1 to func_200917_a. perk_info and the
        // three no-argument items are the only ones created without a Properties argument.
        reg.registerAll(
            new PerkInfoItem("perk_info"),
            
            new PerkBottleItem("juggernog_bottle",
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("quick_revive_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("speed_cola_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("double_tap_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            
            new PerkBottleItem("phd_flopper_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("stamina_up_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("deadshot_daiquiri_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("tombstone_soda_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            
            new PerkBottleItem("electric_cherry_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("vulture_aid_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("widows_wine_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("dying_wish_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            
            new PerkBottleItem("winters_wail_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("whos_who_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("elemental_pop_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("crusader_ale_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            
            new PerkBottleItem("ender_gin_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("free_meal_shake_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("toasted_whiskey_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            new PerkBottleItem("bounce_moonshine_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            
            
            new RespawnToken(),
            new TombstoneToken(),
            new ScavengerBag(),
            
            new PerkAHolicBottleItem("perk_a_holic_bottle", 
                    new Item.Properties().func_200917_a(1)
            ),
            new ResetDetoxBottleItem("reset_detox_bottle", 
                    new Item.Properties().func_200917_a(1)
            )
        );
    }
}
