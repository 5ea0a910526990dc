// Stand-in for Minecraft 1.16.5 net.minecraft.util.SoundEvent; see README.md.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    /**
     * Minecraft exposes this name through a getter, but this stub has none.
     */
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation nameIn) { name = nameIn; }
}
