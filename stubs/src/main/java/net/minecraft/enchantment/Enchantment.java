// Stand-in for Minecraft 1.16.5 net.minecraft.enchantment.Enchantment; see README.md.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
    protected Enchantment() {}
}
