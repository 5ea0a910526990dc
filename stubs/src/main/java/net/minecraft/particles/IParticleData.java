// Stand-in for Minecraft 1.16.5 net.minecraft.particles.IParticleData; see README.md.
package net.minecraft.particles;

public interface IParticleData {
    String func_197555_a();
}
