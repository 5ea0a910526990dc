// Stand-in for Minecraft 1.16.5 net.minecraft.particles.BasicParticleType; see README.md.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class BasicParticleType extends ForgeRegistryEntry<BasicParticleType> implements IParticleData {
    /**
     * alwaysShow is ignored here; Minecraft stores it.
     */
    public BasicParticleType(boolean alwaysShow) {}

    @Override
    public String func_197555_a() { return String.valueOf(getRegistryName()); }
}
