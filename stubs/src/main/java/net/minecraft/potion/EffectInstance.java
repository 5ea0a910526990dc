// Stand-in for Minecraft 1.16.5 net.minecraft.potion.EffectInstance; see README.md.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect potion;
    private int duration;
    private int amplifier;

    public EffectInstance(Effect potionIn, int durationIn) { this(potionIn, durationIn, 0); }

    public EffectInstance(Effect potionIn, int durationIn, int amplifierIn) { this(potionIn, durationIn, amplifierIn, false, true); }

    public EffectInstance(Effect potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
        potion = potionIn;
        duration = durationIn;
        amplifier = amplifierIn;
    }

    public boolean func_199308_a(EffectInstance other) {
        // A longer but weaker effect is dropped, where Minecraft keeps it as a hidden effect.
        if (other.amplifier < amplifier || other.amplifier == amplifier && other.duration <= duration) return false;
        amplifier = other.amplifier;
        duration = other.duration;
        return true;
    }

    public Effect func_188419_a() { return potion; }

    public int func_76458_c() { return amplifier; }

    /**
     * onHiddenEffectChange is never run in this stub.
     */
    public boolean func_76455_a(LivingEntity entity, Runnable onHiddenEffectChange) {
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
            --duration;
        }
        return duration > 0;
    }
}
