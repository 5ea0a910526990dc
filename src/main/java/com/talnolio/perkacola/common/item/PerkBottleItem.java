/*
 * Drinkable item that grants one perk, named from its registry name and entered in
 * PerkManager.perkBottleMap when constructed. func_77659_a resolves the perk into the assignedPerk
 * field and starts use only if the player lacks that perk and is below the limit. func_77654_b
 * then grants the perk held in that same field and removes one bottle. The tooltip also writes
 * assignedPerk, so the field is shared by every stack of this item.
 */
package com.talnolio.perkacola.common.item;

import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.PerkCooldown;
import com.talnolio.perkacola.common.perk.PerkManager;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PerkBottleItem extends Item
{
	private static final UUID HEALTH_MODIFIER = UUID.fromString("caa44aa0-9e6e-4a57-9759-d2f64abfb7d3");
	
	private String perkName;
	private IPerk assignedPerk;
	
	public PerkBottleItem(String nameIn, Properties properties)
	{
		super(properties);
		this.setRegistryName("perkacola", nameIn);
		// Registry name "<perk>_bottle" yields the perk name
		this.perkName = nameIn.split("_bottle")[0];
		
		// For "x_bottle" perkName is "x", and a name without "_bottle" is kept whole. A later
		// bottle with the same perk name replaces this one in the map.
		PerkManager.perkBottleMap.put(perkName, this);
	}
	

	public String getPerkName()
	{
		return perkName;
	}
	
	
	@Override
	public ActionResult<ItemStack>func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
	    if(!worldIn.field_72995_K)
	    {
	    	CompoundNBT nbt = playerIn.func_184586_b(handIn).func_77978_p();
	    	if(nbt == null)
	    	{
	    		nbt = new CompoundNBT();
	    	}
	    	// Both branches look up the perk by perkName, so the stored tag does not change which
	    	// perk is assigned.
	    	if(nbt.func_74764_b("PerkName"))
	    	{
	    		assignedPerk = PerkManager.retrievePerk(perkName);
	    	}
	    	else
	    	{
	    		nbt.func_74778_a("PerkName", perkName);
	    		assignedPerk = PerkManager.retrievePerk(perkName);
	    	}
	    	
	        
	        ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(playerIn);
	        if(exPlayer != null)
	        {
	        	// Fails without starting use when the perk is already held or the limit is
	        	// reached.
	        	if(exPlayer.hasPerk(assignedPerk.getName()) || exPlayer.atPerkLimit())
	        	{
	        		return new ActionResult(ActionResultType.FAIL, playerIn.func_184586_b(handIn));
	        	}
	        	
	            // func_184598_c is called only on this path, so use starts only for a player who
	            // can still take the perk.
	            playerIn.func_184598_c(handIn);
	            return new ActionResult(ActionResultType.SUCCESS, playerIn.func_184586_b(handIn));
	        }
	    }
	    // Reached when field_72995_K is true or the player has no ExtendedPlayer.
	    return new ActionResult(ActionResultType.PASS, playerIn.func_184586_b(handIn));
	}
	
	@Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving)
	{
		PlayerEntity playerentity = entityLiving instanceof PlayerEntity ? (PlayerEntity)entityLiving : null;
        ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(playerentity);
        if(exPlayer != null)
        {
	        // Repeats the checks from func_77659_a, so the stack comes back unchanged if the
	        // player gained the perk or reached the limit since use began.
	        if(exPlayer.hasPerk(assignedPerk.getName()) || exPlayer.atPerkLimit())
	        {
	    		return stack;
	    	}
	    	
        	if(assignedPerk instanceof PerkCooldown)
        	{
        		// Cooldown perks start fully charged
        		PerkCooldown cooldown = (PerkCooldown) assignedPerk;
        		cooldown.setCharges(cooldown.getMaxCharges());
        		
        		exPlayer.addPerkToPlayer(cooldown);
        	}
        	else
        	{
        		exPlayer.addPerkToPlayer(assignedPerk);
        	}
        	
	        // A bottle is removed only after a perk was added; with no ExtendedPlayer the stack is
	        // returned untouched.
	        stack.func_190918_g(1);
        }
        
        return stack;
    }
    
    private void onConsuming(PlayerEntity player, IPerk perk) {}
	
	@Override
	public int func_77626_a(ItemStack stack)
    {
        return 50;
    }
	
	@Override
    public UseAction func_77661_b(ItemStack stack)
    {
        return UseAction.DRINK;
    }
	
	@Override
	@OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        
        CompoundNBT nbt = stack.func_77978_p();
        if(nbt == null)
    	{
    		nbt = new CompoundNBT();
    	}
    	// Here assignedPerk is refreshed only when the tag holds PerkName; otherwise the tooltip
    	// shows whichever perk the field last held, or nothing while it is null.
    	if(nbt.func_74764_b("PerkName"))
    	{
    		assignedPerk = PerkManager.retrievePerk(perkName);
    	}
    	else
    	{
    		nbt.func_74778_a("PerkName", perkName);
    	}
        
        if(assignedPerk != null)
        {
        	String translate = assignedPerk.getTranslationKey();
        	TranslationTextComponent text = new TranslationTextComponent(translate);
        	// The name is translated into plain text here, while the description line uses the key
        	// with ".description" appended.
        	tooltip.add(new StringTextComponent("Perk in bottle: " + text.getString()));
        	tooltip.add(new TranslationTextComponent(assignedPerk.getTranslationKey() + ".description"));
        }
    }
}
