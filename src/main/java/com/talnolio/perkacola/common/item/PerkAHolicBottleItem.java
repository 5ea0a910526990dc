/*
 * Drinkable bottle. Using it on the server starts a 50-tick drink, and when the drink finishes the
 * drinker's perk limit goes up. The new limit is then synced to the client and one bottle is taken
 * from the stack. The client side answers PASS and starts nothing.
 */
package com.talnolio.perkacola.common.item;

import com.talnolio.perkacola.common.player.ExtendedPlayer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Bottle of the Perk-a-Holic machine: drinking it raises the drinker's perk limit by one.
 */
public class PerkAHolicBottleItem extends Item
{
	public PerkAHolicBottleItem(String nameIn, Properties properties)
	{
		super(properties);
		// The namespace is fixed as perkacola, so only nameIn varies between instances.
		this.setRegistryName("perkacola", nameIn);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		// Server only, as with perk bottles; the effect comes when drinking finishes.
		if(!worldIn.field_72995_K)
		{
			// Starting active use makes the game call func_77654_b once the duration from
			// func_77626_a has passed.
			playerIn.func_184598_c(handIn);
			return new ActionResult(ActionResultType.SUCCESS, playerIn.func_184586_b(handIn));
		}
		return new ActionResult(ActionResultType.PASS, playerIn.func_184586_b(handIn));
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving)
	{
		// A non-player drinker is passed on as null. If no ExtendedPlayer comes back, the stack is
		// returned unchanged and no bottle is used.
		ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(entityLiving instanceof PlayerEntity ? (PlayerEntity)entityLiving : null);
		if(exPlayer != null)
		{
			exPlayer.increasePerkLimit();
			exPlayer.sendToClient();
			// Shrinking comes last, so a bottle is only used up once the limit has changed and
			// been sent.
			stack.func_190918_g(1);
		}
		return stack;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		// 50 ticks, which is two and a half seconds at 20 ticks per second.
		return 50;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack)
	{
		return UseAction.DRINK;
	}
}
