// Stand-in for Minecraft 1.16.5 net.minecraft.particles.IParticleData; see README.md.
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> func_197554_b();

    String func_197555_a();
}
