/*
 * An effect that keeps pulling a player's health and food level down to 2 while it is active;
 * entities that are not players are left untouched.
 */
package com.talnolio.perkacola.common.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectType;

public class EffectBerserker extends BasePotion {

	public EffectBerserker(String nameIn, EffectType typeIn, int potionColourIn)
	{
		super(nameIn, typeIn, potionColourIn);
	}
	
	@Override
	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
        this.berserkerEffect(entityLivingBaseIn);
    }
	
	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		// Always ready, so the effect fires at every check whatever the duration or amplifier.
		return true;
	}
    
	//Caps the player's health and food level at 2
	public void berserkerEffect(LivingEntity entityIn) {
        if(entityIn instanceof PlayerEntity) {
        		PlayerEntity player = (PlayerEntity)entityIn;
        		// Only lowers values, so a player already at 2 or below keeps the current amount.
        		if(player.func_110143_aJ() > 2) player.func_70606_j(2);
        		if(player.func_71024_bL().func_75116_a() > 2) player.func_71024_bL().func_75114_a(2);
        }
    }
}
