package com.talnolio.perkacola.common.potion;

import net.minecraft.potion.EffectType;

/**
 * Marker effect: PerkEventHandler cancels damage to an entity while it is active.
 */
public class EffectWhosWho extends BasePotion {

	public EffectWhosWho(String nameIn, EffectType typeIn, int potionColourIn) {
		super(nameIn, typeIn, potionColourIn);
	}
}
