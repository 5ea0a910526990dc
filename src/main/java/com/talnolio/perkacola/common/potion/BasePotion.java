/*
 * Shared base for the mod's effects, registering each under the "perkacola" namespace with its
 * given name.
 */
package com.talnolio.perkacola.common.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class BasePotion extends Effect {

	public BasePotion(String nameIn, EffectType typeIn, int potionColourIn)
	{
		super(typeIn, potionColourIn);
		setRegistryName("perkacola", nameIn);
	}
}
