// Stand-in for Minecraft 1.16.5 net.minecraft.potion.Effect; see README.md.
package net.minecraft.potion;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    /**
     * Type and colour are ignored here; Minecraft keeps them for its effect-type and colour
     * getters.
     */
    protected Effect(EffectType typeIn, int liquidColorIn) {}

    /**
     * Only poison, wither and the two instant effects act here; in Minecraft, regeneration and
     * hunger also act per tick.
     */
    public void func_76394_a(LivingEntity entity, int amplifier) {
        if (this == Effects.field_76436_u) {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        } else if (this == Effects.field_82731_v) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        } else if (this == healing(entity)) {
            entity.func_70691_i((float) Math.max(4 << amplifier, 0));
        } else if (func_76403_b()) {
            entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
        }
    }

    public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
        if (this == healing(entity)) {
            entity.func_70691_i((float) (int) (health * (double) (4 << amplifier) + 0.5D));
        } else if (func_76403_b()) {
            float damage = (float) (int) (health * (double) (6 << amplifier) + 0.5D);
            entity.func_70097_a(source == null ? DamageSource.field_76376_m : DamageSource.func_76354_b(source, indirectSource), damage);
        } else {
            func_76394_a(entity, amplifier);
        }
    }

    private static Effect healing(LivingEntity entity) { return entity.func_70662_br() ? Effects.field_76433_i : Effects.field_76432_h; }

    public boolean func_76397_a(int duration, int amplifier) {
        if (func_76403_b()) return duration >= 1;
        int interval = this == Effects.field_76436_u ? 25 >> amplifier : this == Effects.field_82731_v ? 40 >> amplifier : -1;
        return interval == 0 || interval > 0 && duration % interval == 0;
    }

    public boolean func_76403_b() { return this == Effects.field_76432_h || this == Effects.field_76433_i; }
}
