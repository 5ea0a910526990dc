// Stand-in for Minecraft 1.16.5 net.minecraft.potion.EffectInstance; see README.md.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect potion;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;

    public EffectInstance(Effect potionIn, int durationIn) { this(potionIn, durationIn, 0); }

    public EffectInstance(Effect potionIn, int durationIn, int amplifierIn) { this(potionIn, durationIn, amplifierIn, false, true); }

    public EffectInstance(Effect potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
        potion = potionIn;
        duration = durationIn;
        amplifier = amplifierIn;
        ambient = ambientIn;
        showParticles = showParticlesIn;
    }

    public boolean func_199308_a(EffectInstance other) {
        boolean changed = other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration;
        if (changed) {
            amplifier = other.amplifier;
            duration = other.duration;
        }
        if (!other.ambient && ambient || changed) {
            ambient = other.ambient;
            changed = true;
        }
        if (other.showParticles != showParticles) {
            showParticles = other.showParticles;
            changed = true;
        }
        return changed;
    }

    public Effect func_188419_a() { return potion; }

    public int func_76459_b() { return duration; }

    public int func_76458_c() { return amplifier; }

    public boolean func_76455_a(LivingEntity entity, Runnable onHiddenEffectChange) {
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
            --duration;
        }
        return duration > 0;
    }

    @Override
    public String toString() { return potion.func_76393_a() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + duration; }
}
