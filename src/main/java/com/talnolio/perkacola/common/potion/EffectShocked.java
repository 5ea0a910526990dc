/*
 * An effect that deals 1 damage to the living entity each time it fires. The source-taking
 * overload forwards to the same shock, and the amplifier only shortens the interval between
 * shocks.
 */
package com.talnolio.perkacola.common.potion;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;

public class EffectShocked extends BasePotion {

	public EffectShocked(String nameIn, EffectType typeIn, int potionColourIn) {
		super(nameIn, typeIn, potionColourIn);
	}
	
    /**
     * Shocks the entity for 1 health.
     * Only affects living entities.
     */
	@Override
	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
		entityLivingBaseIn.func_70097_a(DamageSource.field_76376_m, 1);
    }

	/**
	 * Shocks the entity
	 */
	@Override
	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource,	LivingEntity entityLivingBaseIn, int amplifier,	double health) {
		this.func_76394_a(entityLivingBaseIn, amplifier);
	}

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // Each amplifier step halves the interval: 0 gives 25, 1 gives 12 and 2 gives 6, and from
        // 5 upward it reaches 0.
        int interval = 25 >> amplifier;

        if (interval > 0) {
            return duration % interval == 0;
        } else {
            // A zero interval cannot be used as a divisor, so the shock fires every time instead.
            return true;
        }
    }

}
