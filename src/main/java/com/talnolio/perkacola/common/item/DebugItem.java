/*
 * Debug item that works only when worldIn.field_72995_K is false and the player has an
 * ExtendedPlayer. It either sends the player each of their perk names or removes all their perks
 * and sets needsSync.
 */
package com.talnolio.perkacola.common.item;

import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class DebugItem extends Item
{
	
	public DebugItem()
	{
		super(new Properties().func_200916_a(ItemGroup.field_78031_c));
		this.setRegistryName("debug");
	}
	
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		if(!worldIn.field_72995_K)
		{
			ExtendedPlayer player = ExtendedPlayer.getPlayer(playerIn);
			if(player != null)
			{
				// Sneaking lists the player's perks, otherwise they are cleared
				if (playerIn.func_213453_ef())
				{
					for(IPerk perk : player.getAllPerks())
					{
						// Sends one message per perk, in the order getAllPerks yields them; an
						// empty list sends nothing.
						playerIn.func_145747_a(new StringTextComponent(perk.getName()), playerIn.func_110124_au());
					}
				}
				else
				{
					player.removePerks(playerIn);
					// needsSync is set only in this branch, since listing the perks changes no
					// perk state.
					player.needsSync = true;
				}
			}
		}
		return new ActionResult(ActionResultType.PASS, playerIn.func_184586_b(handIn));
	}
}
