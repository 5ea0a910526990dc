/*
 * Registers the mod's perks into a Forge registry and exposes them as static fields. registerPerks
 * builds one object per perk, reading each cost from the common config, and uses PerkCooldown or
 * PerkBuildUp for the perks that take extra arguments. Forge then injects the registered objects
 * into the @ObjectHolder fields whose names match those registry names, so those fields are null
 * until that injection has run. getByIdNum works on perkList, a separate list, by numeric id.
 */
package com.talnolio.perkacola.common.core.reg;

import com.talnolio.perkacola.common.config.PerkAColaConfig;
import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.Perk;
import com.talnolio.perkacola.common.perk.PerkBuildUp;
import com.talnolio.perkacola.common.perk.PerkCooldown;
import com.talnolio.perkacola.common.util.PerkUtil;

import java.util.ArrayList;

import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModPerk {

    /**
     * Shared mutable list read by getByIdNum; it starts empty here, so lookups return null until
     * something adds perks to it.
     */
    public static ArrayList<IPerk> perkList = new ArrayList<>();

    /**
     * Each holder string must match the registry name the corresponding perk gets in
     * registerPerks, perkacola plus the name given there, or the field is left unfilled.
     */
    @ObjectHolder("perkacola:dummy")
    public static IPerk DUMMY;
    @ObjectHolder("perkacola:juggernog")
    public static IPerk JUGGERNOG;
    @ObjectHolder("perkacola:quick_revive")
    public static IPerk QUICK_REVIVE;
    @ObjectHolder("perkacola:speed_cola")
    public static IPerk SPEED_COLA;
    @ObjectHolder("perkacola:double_tap")
    public static IPerk DOUBLE_TAP;
    @ObjectHolder("perkacola:phd_flopper")
    public static IPerk PHD_FLOPPER;
    @ObjectHolder("perkacola:stamina_up")
    public static IPerk STAMINA_UP;
    @ObjectHolder("perkacola:deadshot_daiquiri")
    public static IPerk DEADSHOT_DAIQUIRI;
    public static IPerk MULE_KICK;
    @ObjectHolder("perkacola:tombstone_soda")
    public static IPerk TOMBSTONE_SODA;
    @ObjectHolder("perkacola:whos_who")
    public static IPerk WHOS_WHO;
    @ObjectHolder("perkacola:electric_cherry")
    public static IPerk ELECTRIC_CHERRY;
    @ObjectHolder("perkacola:vulture_aid")
    public static IPerk VULTURE_AID;
    @ObjectHolder("perkacola:widows_wine")
    public static IPerk WIDOWS_WINE;
    @ObjectHolder("perkacola:winters_wail")
    public static IPerk WINTERS_WAIL;
    public static IPerk ETHEREAL_RAZOR;
    @ObjectHolder("perkacola:dying_wish")
    public static IPerk DYING_WISH;
    public static IPerk STONE_COLD_STRONGHOLD;
    public static IPerk VICTORIOUS_TORTOISE;
    public static IPerk DEATH_PERCEPTION;
    @ObjectHolder("perkacola:elemental_pop")
    public static IPerk ELEMENTAL_POP;
    public static IPerk BANANA_COLADA;
    @ObjectHolder("perkacola:crusader_ale")
    public static IPerk CRUSADER_ALE;
    @ObjectHolder("perkacola:ender_gin")
    public static IPerk ENDER_GIN;
    @ObjectHolder("perkacola:free_meal_shake")
    public static IPerk FREE_MEAL_SHAKE;
    public static IPerk DEMTERS_NECTAR;
    public static IPerk FRENZY_FIZZ;
    @ObjectHolder("perkacola:toasted_whiskey")
    public static IPerk TOASTED_WHISKEY;
    @ObjectHolder("perkacola:bounce_moonshine")
    public static IPerk BOUNCE_MOONSHINE;

    /**
     * Each .get() reads the config value at the moment this runs, so the cost handed to a perk is
     * whatever was loaded then. The dummy goes first with a fixed cost of 0.
     */
    static void registerPerks(final IForgeRegistry<IPerk> registry) {
        // Dummy Perk
        registry.register(new Perk("dummy", 0));

        // Perks
        registry.register(new Perk("juggernog", PerkAColaConfig.COMMON.juggernogCost.get()));
        registry.register(new Perk("quick_revive", PerkAColaConfig.COMMON.quickReviveCost.get()));
        registry.register(new Perk("speed_cola", PerkAColaConfig.COMMON.speedColaCost.get()));
        registry.register(new Perk("double_tap", PerkAColaConfig.COMMON.doubleTapCost.get()));
        registry.register(new Perk("phd_flopper", PerkAColaConfig.COMMON.phdFlopperCost.get()));
        registry.register(new Perk("stamina_up", PerkAColaConfig.COMMON.staminaUpCost.get()));
        registry.register(new Perk("deadshot_daiquiri", PerkAColaConfig.COMMON.deadshotDaiquiriCost.get()));
        registry.register(new Perk("tombstone_soda", PerkAColaConfig.COMMON.tombstoneSodaCost.get()));
        // PerkCooldown takes two values after the cost, the second computed by PerkUtil.getTimeMin
        // from a count, here 3; electric cherry, widows wine and winters wail share 4 and 3, dying
        // wish uses 1 and 10, ender gin 4 and 1.
        registry.register(new PerkCooldown("electric_cherry", PerkAColaConfig.COMMON.electricCherryCost.get(), 4, PerkUtil.getTimeMin(3)));
        registry.register(new Perk("vulture_aid", PerkAColaConfig.COMMON.vultureAidCost.get()));
        registry.register(new PerkCooldown("widows_wine", PerkAColaConfig.COMMON.widowsWineCost.get(), 4, PerkUtil.getTimeMin(3)));
        registry.register(new PerkCooldown("dying_wish", PerkAColaConfig.COMMON.dyingWishCost.get(), 1, PerkUtil.getTimeMin(10)));
        registry.register(new PerkCooldown("winters_wail", PerkAColaConfig.COMMON.wintersWailCost.get(), 4, PerkUtil.getTimeMin(3)));
        registry.register(new Perk("whos_who", PerkAColaConfig.COMMON.whosWhoCost.get()));
        registry.register(new Perk("elemental_pop", PerkAColaConfig.COMMON.elementalPopCost.get()));
        registry.register(new Perk("crusader_ale", PerkAColaConfig.COMMON.crusaderAleCost.get()));
        registry.register(new PerkCooldown("ender_gin", PerkAColaConfig.COMMON.enderGinCost.get(), 4, PerkUtil.getTimeMin(1)));
        registry.register(new Perk("free_meal_shake", PerkAColaConfig.COMMON.freeMealShakeCost.get()));
        // PerkBuildUp also takes two extra ints, 4 and 10, passed as plain numbers rather than
        // through getTimeMin.
        registry.register(new PerkBuildUp("toasted_whiskey", PerkAColaConfig.COMMON.toastedWhiskeyCost.get(), 4, 10));
        registry.register(new Perk("bounce_moonshine", PerkAColaConfig.COMMON.bounceMoonshineCost.get()));
    }
    
    /**
     * Counter behind getID; static, so it persists for the life of the class.
     */
    private static int id = 0;
    /**
     * Post-increment returns the old value: the first call gives 0, the second 1, and so on.
     */
    private static int getID() {
        return id++;
    }

    /**
     * Linear scan comparing getNumID with the given id; with duplicate ids the first in list order
     * wins, and null comes back when none match, so callers must check for it.
     */
    public static IPerk getByIdNum(int id) {
        for (IPerk iPerk : perkList)
            if (iPerk.getNumID() == id)
                return iPerk;
        return null;
    }
}
