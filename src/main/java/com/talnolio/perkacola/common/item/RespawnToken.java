package com.talnolio.perkacola.common.item;

import com.talnolio.perkacola.PerkACola;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Single-stack token that teleports its user to a death position stored in the stack's
 * "respawn_data" tag.
 */
public class RespawnToken extends Item
{
	/**
	 * A field of the item, shared by all stacks, set by setPos; use and tooltip read the position
	 * of their own stack, which stays null unless all three coordinates are stored.
	 */
	private BlockPos deathPos;
	private int dimensionID;
	
	public RespawnToken()
	{
		super(new Properties().func_200917_a(1));
		
		this.setRegistryName("respawn_token");
	}

	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		ItemStack stack = playerIn.func_184586_b(handIn);
		BlockPos deathPos = null;
		CompoundNBT nbt = stack.func_190925_c("respawn_data");
		if(nbt == null)
		{
			nbt = new CompoundNBT();
		}
		
		if(nbt.func_74764_b("DeathPosX") && nbt.func_74764_b("DeathPosY") && nbt.func_74764_b("DeathPosZ"))
		{
			deathPos = new BlockPos(nbt.func_74769_h("DeathPosX"), nbt.func_74769_h("DeathPosY"), nbt.func_74769_h("DeathPosZ"));
		}
		
		if(!worldIn.field_72995_K)
		{
			// With no stored position the token is kept and use fails.
			if(deathPos == null)
			{
				PerkACola.logDebug("RESPAWN TOKEN", "How did you get this? Something broke - Please inform Mod Author");
				return new ActionResult(ActionResultType.FAIL, stack);
			}
			// The position is in the dimension the player died in; elsewhere the token is kept
			// and use fails. Tokens stored without it teleport as before.
			if(nbt.func_74764_b("DeathDim") && !nbt.func_74779_i("DeathDim").equals(worldIn.func_234923_W_().func_240901_a_().toString()))
			{
				return new ActionResult(ActionResultType.FAIL, stack);
			}
			
			// Teleport the player back to where they died
			playerIn.func_70634_a(deathPos.func_177958_n(), deathPos.func_177956_o(), deathPos.func_177952_p());
			// The token is used up only after the teleport, and only on the server.
			stack.func_190918_g(1);
		}
		return new ActionResult(ActionResultType.SUCCESS, stack);
	}
	
	/**
	 * Stores the position as doubles plus the player's UUID and dimension as strings; use reads the
	 * coordinates and dimension back, the tooltip shows the UUID and coordinates.
	 */
	public void setPos(PlayerEntity player, BlockPos deathPosIn, ItemStack stack)
	{
		this.deathPos = deathPosIn;
		CompoundNBT nbt = stack.func_190925_c("respawn_data");
		nbt.func_74778_a("PlayerUUID", player.func_110124_au().toString());
		nbt.func_74778_a("DeathDim", player.field_70170_p.func_234923_W_().func_240901_a_().toString());
		nbt.func_74780_a("DeathPosX", deathPos.func_177958_n());
		nbt.func_74780_a("DeathPosY", deathPos.func_177956_o());
		nbt.func_74780_a("DeathPosZ", deathPos.func_177952_p());
	}
	
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		
		BlockPos deathPos = null;
		CompoundNBT nbt = stack.func_190925_c("respawn_data");
		if(nbt == null)
		{
			nbt = new CompoundNBT();
		}
		
		if(nbt.func_74764_b("DeathPosX") && nbt.func_74764_b("DeathPosY") && nbt.func_74764_b("DeathPosZ"))
		{
			deathPos = new BlockPos(nbt.func_74769_h("DeathPosX"), nbt.func_74769_h("DeathPosY"), nbt.func_74769_h("DeathPosZ"));
		}
		
		
		String s = "";
		if (nbt.func_74764_b("PlayerUUID"))
		{
			s = nbt.func_74779_i("PlayerUUID");
		} 
		// The UUID line is always shown, empty when none is stored.
		tooltip.add(new StringTextComponent("PlayerUUID: " + s));
		if(deathPos != null)
		{
			tooltip.add(new StringTextComponent("Death Pos X: " + deathPos.func_177958_n()));
			tooltip.add(new StringTextComponent("Death Pos Y: " + deathPos.func_177956_o()));
			tooltip.add(new StringTextComponent("Death Pos Z: " + deathPos.func_177952_p()));
		}
		
		
	}

}
