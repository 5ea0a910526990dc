// Stand-in for Minecraft 1.16.5 net.minecraft.util.SoundEvents; see README.md.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187737_v = register("entity.arrow.shoot");
    public static final SoundEvent field_187539_bB = register("entity.generic.explode");
    public static final SoundEvent field_187534_aX = register("entity.enderman.teleport");

    /**
     * Names the sound but registers nothing, unlike Minecraft.
     */
    private static SoundEvent register(String key) { return new SoundEvent(new ResourceLocation(key)).setRegistryName(new ResourceLocation(key)); }
}
