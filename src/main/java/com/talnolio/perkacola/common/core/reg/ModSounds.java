/*
 * Creates the mod's sound events when the class loads, registers those same instances with Forge,
 * and Forge then injects the registered events into the @ObjectHolder fields.
 */
package com.talnolio.perkacola.common.core.reg;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModSounds {

    @ObjectHolder("perkacola:machine_locked")
    public static SoundEvent MACHINE_LOCKED = setup("machine_locked");
    @ObjectHolder("perkacola:juggernog_jingle")
    public static SoundEvent JUGGERNOG_JINGLE = setup("juggernog_jingle");

    static void registerSounds(final IForgeRegistry<SoundEvent> registry) {
        registry.register(MACHINE_LOCKED);
        registry.register(JUGGERNOG_JINGLE);
    }

    /**
     * Uses one perkacola location as both sound id and registry name, so the holder strings must
     * match nameIn.
     */
    private static SoundEvent setup(final String nameIn) {
        ResourceLocation res = new ResourceLocation("perkacola", nameIn);
        SoundEvent ret = new SoundEvent(res);
        ret.setRegistryName("perkacola", nameIn);
        return ret;
    }
}
