// Stand-in for Minecraft 1.16.5 net.minecraft.entity.ai.attributes.Attribute; see README.md.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final double defaultValue;

    /**
     * Minecraft keeps attributeName as the translation key, but this stub drops it.
     */
    protected Attribute(String attributeName, double defaultValueIn) { defaultValue = defaultValueIn; }

    public double func_233754_a_() { return defaultValue; }

    public double func_233753_a_(double value) { return value; }
}
