// Stand-in for Minecraft 1.16.5 net.minecraft.loot.LootTables; see README.md.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootTables {
    public static final ResourceLocation field_186424_f = new ResourceLocation("chests/abandoned_mineshaft");
    public static final ResourceLocation field_204312_r = new ResourceLocation("chests/buried_treasure");
}
