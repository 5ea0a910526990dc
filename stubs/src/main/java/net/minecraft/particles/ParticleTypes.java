// Stand-in for Minecraft 1.16.5 net.minecraft.particles.ParticleTypes; see README.md.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197598_I = register("poof");
    public static final BasicParticleType field_197627_t = register("explosion");

    /**
     * Only sets a name; unlike Minecraft, no registry gets the entry.
     */
    private static BasicParticleType register(String key) { return new BasicParticleType(false).setRegistryName("minecraft", key); }
}
