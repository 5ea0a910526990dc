package com.talnolio.perkacola.common.item;

import com.talnolio.perkacola.common.player.ExtendedPlayer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Bottle of the Reset Detox machine, drunk like the Perk-a-Holic bottle: drinking it removes the
 * drinker's perks with their modifiers and sets the perk limit back to the config's.
 */
public class ResetDetoxBottleItem extends PerkAHolicBottleItem
{
	public ResetDetoxBottleItem(String nameIn, Properties properties)
	{
		super(nameIn, properties);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving)
	{
		ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(entityLiving instanceof PlayerEntity ? (PlayerEntity)entityLiving : null);
		if(exPlayer != null)
		{
			exPlayer.removePerks(exPlayer.getPlayer());
			exPlayer.resetPerkLimit();
			exPlayer.sendToClient();
			stack.func_190918_g(1);
		}
		return stack;
	}
}
