/*
 * Declares the mod's two Forge configuration specs, one common and one client, and exposes a typed
 * handle for each setting. Static initialization runs in textual order: the two builders are
 * created, the Common and Client constructors register every key on their builder with a default,
 * an allowed range and a description, and only after that are the specs built. Settings are
 * grouped by matched push and pop calls, so a key's full path joins its sections, for example
 * Perks.JUGGERNOG.juggernogCost. Callers read current values through the handles held in COMMON
 * and CLIENT.
 */
package com.talnolio.perkacola.common.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holder for both specs; it keeps only static state, and the field order below is what makes the
 * specs complete.
 */
public class PerkAColaConfig {
    /**
     * Two separate builders keep common and client keys in different specs, which Forge stores and
     * loads independently.
     */
    private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Constructing these registers every setting on its builder as a side effect, so the lines
     * must stay above the build() calls at the end of the class.
     */
    public static final Common COMMON = new Common(COMMON_BUILDER);
    public static final Client CLIENT = new Client(CLIENT_BUILDER);

    /**
     * Common settings: perk costs, the perk limit, Wunderfizz behaviour and structure spacing.
     * Each public field is a handle, not a value, so it is read later through get().
     */
    public static class Common{
        /**
         * Accepted range is 1 to 100 with default 4.
         */
        public final ForgeConfigSpec.IntValue perkLimit;

        public final ForgeConfigSpec.IntValue juggernogCost;
        public final ForgeConfigSpec.IntValue quickReviveCost;
        public final ForgeConfigSpec.IntValue speedColaCost;
        public final ForgeConfigSpec.IntValue doubleTapCost;
        public final ForgeConfigSpec.IntValue phdFlopperCost;
        public final ForgeConfigSpec.IntValue staminaUpCost;
        public final ForgeConfigSpec.IntValue deadshotDaiquiriCost;
        public final ForgeConfigSpec.IntValue tombstoneSodaCost;
        public final ForgeConfigSpec.IntValue electricCherryCost;
        public final ForgeConfigSpec.IntValue vultureAidCost;
        public final ForgeConfigSpec.IntValue widowsWineCost;
        public final ForgeConfigSpec.IntValue dyingWishCost;
        public final ForgeConfigSpec.IntValue wintersWailCost;
        public final ForgeConfigSpec.IntValue whosWhoCost;
        public final ForgeConfigSpec.IntValue elementalPopCost;
        public final ForgeConfigSpec.IntValue crusaderAleCost;
        public final ForgeConfigSpec.IntValue enderGinCost;
        public final ForgeConfigSpec.IntValue freeMealShakeCost;
        public final ForgeConfigSpec.IntValue toastedWhiskeyCost;
        public final ForgeConfigSpec.IntValue bounceMoonshineCost;

        /**
         * Stored as a list of strings with no per-element check. The Wunderfizz default suggests
         * lower-case, underscore-separated perk names.
         */
        public final ForgeConfigSpec.ConfigValue<List<String>> perkBlackList;
        public final ForgeConfigSpec.IntValue wunderfizzCost;
        public final ForgeConfigSpec.ConfigValue<List<String>> wunderfizzBlackList;

        /**
         * When true, the count and refill cost below apply. The count has a minimum of 1, so a
         * Wunderfizz can never be set to zero uses.
         */
        public final ForgeConfigSpec.BooleanValue wunderfizzUseLimit;
        public final ForgeConfigSpec.IntValue wunderfizzNumOfUse;
        public final ForgeConfigSpec.IntValue wunderfizzCostToRefill;

        public final ForgeConfigSpec.IntValue perkaholicCost;
        public final ForgeConfigSpec.IntValue resetDetoxCost;

        /**
         * Each pair is a minimum and maximum chunk spacing for one structure. Every bound is
         * range-checked only against 0 to 100 on its own, not against its partner, so a min above
         * its max passes the spec.
         */
        public final ForgeConfigSpec.IntValue nachtderuntotenminchunks;
        public final ForgeConfigSpec.IntValue nachtderuntotenmaxchunks;
        public final ForgeConfigSpec.IntValue labminchunks;
        public final ForgeConfigSpec.IntValue labmaxchunks;
        public final ForgeConfigSpec.IntValue verrucktminchunks;
        public final ForgeConfigSpec.IntValue verrucktmaxchunks;

        /**
         * The builder passed in is COMMON_BUILDER itself, so the section calls made on the static
         * field and the definitions made on the parameter act on one builder, and the push and pop
         * counts stay balanced.
         */
        Common(ForgeConfigSpec.Builder builder){
            String desc;

            // Opens the General section; the comment set just before push becomes that section's
            // description in the file.
            COMMON_BUILDER.comment("General Settings").push("General");

            desc = "Default Perk Limit. Note that perk limit can be raised by using the Perk-A-Holic Perk machine. Default 4";
            // defineInRange fixes the default and the inclusive bounds in one call, and the spec
            // treats a stored value outside those bounds as invalid.
            perkLimit = builder.comment(desc).defineInRange("perklimit", 4, 1, 100);

            // Closes General so that Perks opens at the top level rather than nested inside it.
            builder.pop();
            // Opens the Perks section; each perk below adds its own nested subsection.
            COMMON_BUILDER.comment("Perk Settings").push("Perks");

            // Every perk follows the same pattern: push a subsection, define one cost key from 0
            // to 1,000,000 levels, then pop. Dropping a pop would nest every following perk inside
            // this one and change all their paths.
            builder.push("JUGGERNOG");
            desc = "Cost for Juggernog. Default 25 levels";
            juggernogCost = builder.comment(desc).defineInRange("juggernogCost", 25, 0, 1000000);
            builder.pop();

            builder.push("QUICK REVIVE");
            desc = "Cost for Quick Revive. Default 15 levels";
            quickReviveCost = builder.comment(desc).defineInRange("quickReviveCost", 15, 0, 1000000);
            builder.pop();

            builder.push("SPEED COLA");
            desc = "Cost for Speed Cola. Default 30 levels";
            speedColaCost = builder.comment(desc).defineInRange("speedColaCost", 30, 0, 1000000);
            builder.pop();

            builder.push("DOUBLE TAP");
            desc = "Cost for Double Tap. Default 20 levels";
            doubleTapCost = builder.comment(desc).defineInRange("doubleTapCost", 20, 0, 1000000);
            builder.pop();

            builder.push("PHD FLOPPER");
            desc = "Cost for Phd Flopper. Default 20 levels";
            phdFlopperCost = builder.comment(desc).defineInRange("phdFlopperCost", 20, 0, 1000000);
            builder.pop();

            builder.push("STAMINA UP");
            desc = "Cost for Stamina Up. Default 20 levels";
            staminaUpCost = builder.comment(desc).defineInRange("staminaUpCost", 20, 0, 1000000);
            builder.pop();

            builder.push("DEADSHOT DAIQUIRI");
            desc = "Cost for Deadshot Daiquiri. Default 25 levels";
            deadshotDaiquiriCost = builder.comment(desc).defineInRange("deadshotDaiquiriCost", 25, 0, 1000000);
            builder.pop();

            builder.push("TOMBSTONE SODA");
            desc = "Cost for Tombstone Soda. Default 40 levels";
            tombstoneSodaCost = builder.comment(desc).defineInRange("tombstoneSodaCost", 40, 0, 1000000);
            builder.pop();

            builder.push("ELECTRIC CHERRY");
            desc = "Cost for Electric Cherry. Default 35 levels";
            electricCherryCost = builder.comment(desc).defineInRange("electricCherryCost", 35, 0, 1000000);
            builder.pop();

            builder.push("VULTURE AID");
            desc = "Cost for Vulture Aid. Default 30 levels";
            vultureAidCost = builder.comment(desc).defineInRange("vultureAidCost", 30, 0, 1000000);
            builder.pop();

            builder.push("WIDOWS WINE");
            desc = "Cost for Widows Wine. Default 35 levels";
            widowsWineCost = builder.comment(desc).defineInRange("widowsWineCost", 35, 0, 1000000);
            builder.pop();

            builder.push("DYING WISH");
            desc = "Cost for Dying Wish. Default 45 levels";
            dyingWishCost = builder.comment(desc).defineInRange("dyingWishCost", 45, 0, 1000000);
            builder.pop();

            builder.push("WINTERS WAIL");
            desc = "Cost for Winter Wail. Default 40 levels";
            wintersWailCost = builder.comment(desc).defineInRange("wintersWailCost", 40, 0, 1000000);
            builder.pop();

            builder.push("WHOS WHO");
            desc = "Cost for Whos Who. Default 20 levels";
            whosWhoCost = builder.comment(desc).defineInRange("whosWhoCost", 20, 0, 1000000);
            builder.pop();

            builder.push("ELEMENTAL POP");
            desc = "Cost for Elemental Pop. Default 35 levels";
            elementalPopCost = builder.comment(desc).defineInRange("elementalPopCost", 35, 0, 1000000);
            builder.pop();

            builder.push("CRUSADER ALE");
            desc = "Cost for Crusader Ale. Default 40 levels";
            crusaderAleCost = builder.comment(desc).defineInRange("crusaderAleCost", 40, 0, 1000000);
            builder.pop();

            builder.push("ENDER GIN");
            desc = "Cost for Ender Gin. Default 25 levels";
            enderGinCost = builder.comment(desc).defineInRange("enderGinCost", 25, 0, 1000000);
            builder.pop();

            builder.push("FREE MEAL SHAKE");
            desc = "Cost for Free Meal Shake. Default 50 levels";
            freeMealShakeCost = builder.comment(desc).defineInRange("freeMealShakeCost", 50, 0, 1000000);
            builder.pop();

            builder.push("TOASTED WHISKEY");
            desc = "Cost for Toasted Whiskey. Default 35 levels";
            toastedWhiskeyCost = builder.comment(desc).defineInRange("toastedWhiskeyCost", 35, 0, 1000000);
            builder.pop();

            builder.push("BOUNCE MOONSHINE");
            desc = "Cost for Bounce Moonshine. Default 25 levels";
            bounceMoonshineCost = builder.comment(desc).defineInRange("bounceMoonshineCost", 25, 0, 1000000);
            builder.pop();

            // This pop closes Perks; the per-perk subsections were already closed one by one.
            builder.pop();
            // World Gen holds more than spawn settings, so the Wunderfizz, Perk-A-Holic and Reset
            // Detox keys also live at World Gen paths.
            COMMON_BUILDER.comment("World Gen").push("World Gen");
            desc = "Enter the names of perks you want to blacklist from world gen.\n  Look at the Wunderfizz blacklist to have an idea of how it is done";
            // Starts empty, so no perk is excluded from world generation by default.
            perkBlackList = builder.comment(desc).define("perkBlackList", new ArrayList<>());

            desc = "Perks that are blacklisted from appearing in the wunderfizz";
            // The default is wrapped in a new ArrayList so the stored default is a modifiable
            // list, not the fixed-size view from Arrays.asList. Three perks are excluded by
            // default.
            wunderfizzBlackList = builder.comment(desc).define("wunderfizzBlackList", new ArrayList<>(Arrays.asList("free_meal_shake", "dying_wish", "crusader_ale")));

            desc = "Cost for wunderfizz. Default 15 levels";
            wunderfizzCost = builder.comment(desc).defineInRange("wunderfizzCost", 15, 0, 1000000);

            desc = "Enable the use limit for Der Wunderfizz. Default True";
            wunderfizzUseLimit = builder.comment(desc).define("wunderfizzUseLimit", true);

            desc = "Set the number of bottles Wunderfizz can produce before it needs to be refilled. Default 6";
            // With the defaults, a Wunderfizz yields 6 bottles, and a refill then costs 50 levels.
            wunderfizzNumOfUse = builder.comment(desc).defineInRange("wunderfizzNumOfUse", 6, 1, 1000000);

            desc = "Cost to refill wunderfizz bottles. Default 50 levels";
            wunderfizzCostToRefill = builder.comment(desc).defineInRange("wunderfizzCostToRefill", 50, 0, 1000000);

            // Named a base cost, so the charge actually applied may be derived from this value
            // rather than equal to it.
            desc = "Base Cost of Perk-A-Holic Bottles. Default 15 levels";
            perkaholicCost = builder.comment(desc).defineInRange("perkaholicCost", 15, 0, 1000000);

            desc = "Cost for Reset Detox. Default 15 levels";
            resetDetoxCost = builder.comment(desc).defineInRange("resetDetoxCost", 15, 0, 1000000);

            desc = "Min num of chunks between the spawning of nacht der untoten. Default: 10";
            // With the defaults this structure's spacing falls between 10 and 32 chunks, while the
            // lab uses 8 to 32 and verruckt 16 to 32. The descriptions say that lower values make
            // a structure more common.
            nachtderuntotenminchunks = builder.comment(desc).defineInRange("nachtderuntotenminchunks", 10, 0, 100);

            desc = "Max num of chunks between the spawning of nacht der untoten. Default: 32";
            nachtderuntotenmaxchunks = builder.comment(desc).defineInRange("nachtderuntotenmaxchunks", 32, 0, 100);

            desc = "Min num of chunks between the spawning of the lab. (low: common, high: rare). Default: 8";
            labminchunks = builder.comment(desc).defineInRange("labminchunks", 8, 0, 100);

            desc = "Max num of chunks between the spawning of the lab. (low: common, high: rare). Default: 32";
            labmaxchunks = builder.comment(desc).defineInRange("labmaxchunks", 32, 0, 100);

            desc = "Min num of chunks between the spawning of verruckt.  (low: common, high: rare). Default: 16";
            verrucktminchunks = builder.comment(desc).defineInRange("verrucktminchunks", 16, 0, 100);

            desc = "Max num of chunks between the spawning of verruckt. (low: common, high: rare). Default: 32";
            verrucktmaxchunks = builder.comment(desc).defineInRange("verrucktmaxchunks", 32, 0, 100);

            // Closes World Gen, which leaves the builder back at the top level before the spec is
            // built.
            builder.pop();
        }
    }

    /**
     * Client-only display settings, kept in their own spec so that each player's setup can differ.
     */
    public static class Client{
        public final ForgeConfigSpec.IntValue PerksPerRow;
        public final ForgeConfigSpec.IntValue PerkMachineInfoLocation;
        public final ForgeConfigSpec.BooleanValue PerkOverviewBtnEnabled;

        /**
         * Everything here sits under one Client section.
         */
        Client(ForgeConfigSpec.Builder builder){
            builder.push("Client");

            // Allowed range is 1 to 10, with 5 perks shown per row by default.
            PerksPerRow = builder.comment("Number of Perks to display per row").defineInRange("PerksPerRow", 5, 1, 10);
            // Only 0 (top left) and 1 (top right) are accepted, so adding another position means
            // widening this range.
            PerkMachineInfoLocation = builder.comment("The location of the Perk Machine Info, where 0 is top left and 1 is top right").defineInRange("PerkMachineInfoLocation", 0, 0, 1);
            // Off by default, so the inventory button appears only when a player turns it on.
            PerkOverviewBtnEnabled = builder.comment("Add button to inventory to show perk overview").define("PerkOverviewBtnEnabled", false);

            builder.pop();
        }
    }

    /**
     * Static initializers run in textual order, so both constructors above have already defined
     * every key. Building earlier would produce specs that do not contain those keys.
     */
    public static final ForgeConfigSpec COMMON_SPEC = COMMON_BUILDER.build();
    public static final ForgeConfigSpec CLIENT_SPEC = CLIENT_BUILDER.build();
}
