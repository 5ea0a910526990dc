// Stand-in for Minecraft 1.16.5 net.minecraft.block.SoundType; see README.md.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, new SoundEvent(new ResourceLocation("block.metal.place")));

    private final float volume;
    private final float pitch;
    /**
     * Only the place sound is kept; Minecraft's SoundType also holds break, step, hit and fall
     * sounds.
     */
    private final SoundEvent placeSound;

    public SoundType(float volumeIn, float pitchIn, SoundEvent placeSoundIn) {
        volume = volumeIn;
        pitch = pitchIn;
        placeSound = placeSoundIn;
    }

    public float func_185843_a() { return volume; }

    public float func_185847_b() { return pitch; }

    public SoundEvent func_185841_e() { return placeSound; }
}
