// Stand-in for Minecraft 1.16.5 net.minecraft.particles.ParticleType; see README.md.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
    protected ParticleType(boolean alwaysShow) {
    }
}
