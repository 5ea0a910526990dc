/*
 * Item in the mod's creative tab that stacks to one and opens the perk overview on right-click.
 * The screen opens only when the call runs on the client world. Both sides return SUCCESS with the
 * held stack.
 */
package com.talnolio.perkacola.common.item;

import com.talnolio.perkacola.client.core.reg.ClientManager;
import com.talnolio.perkacola.common.core.reg.ModBlocks;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

/**
 * Right-click opens the perk overview screen; the screen only exists on the client, so this
 * common class reaches it through ClientManager.
 */
public class PerkInfoItem extends Item
{
	public PerkInfoItem(String nameIn)
	{
		super(new Properties().func_200917_a(1).func_200916_a(ModBlocks.creativeTab));
		this.setRegistryName("perkacola", nameIn);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		if(worldIn.field_72995_K)
		{
			// The nested supplier means ClientManager is loaded only after DistExecutor has
			// confirmed the client dist, so a dedicated server never touches client classes.
			DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientManager.getInstance().openPerkOverview());
		}
		return new ActionResult(ActionResultType.SUCCESS, playerIn.func_184586_b(handIn));
	}
}
