/*
 * Records a player's perks on an item stack and hands them back when that same player uses the
 * stack. setPerkAndPlayer writes each perk's name and the player's UUID string into the stack's
 * tombstone_data compound. The use handler and the tooltip both rebuild the perk list from those
 * names through PerkManager.retrievePerk. When field_72995_K is false and the user's UUID matches,
 * each perk goes to the player through addPerkToPlayer and one item is taken from the stack.
 */
package com.talnolio.perkacola.common.item;

import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.PerkManager;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.Constants;

public class TombstoneToken extends Item{
	
	/**
	 * These fields are set only by setPerkAndPlayer and keep the values from its latest call. The
	 * use handler and tooltip ignore them and read each stack's own data.
	 */
	private List<IPerk> perkList;
	private String playerUUID;

	public TombstoneToken() {
		super(new Properties().func_200917_a(1));
		setRegistryName("perkacola", "tombstone_token");
	}
	
	/**
	 * Only names are saved, one compound per perk under PerkName, so no other perk state travels
	 * with the stack. The UUID is stored as text so it can be compared with the user's UUID string
	 * on use.
	 */
	public void setPerkAndPlayer(PlayerEntity player, List<IPerk> perklistIn, ItemStack stack) {
		perkList = perklistIn;
		playerUUID = player.func_110124_au().toString();
		
		CompoundNBT nbt = stack.func_190925_c("tombstone_data");
		ListNBT perkListNBT = new ListNBT();
		for(IPerk perk : perkList) {
			CompoundNBT nbtPerk = new CompoundNBT();
			nbtPerk.func_74778_a("PerkName", perk.getName());
			perkListNBT.add(nbtPerk);
		}
		nbt.func_218657_a("PerkList", perkListNBT);
		nbt.func_74778_a("PlayerUUID", playerUUID);
	}
	
	/**
	 * A stored entry without a PerkName key is skipped. A stack with no stored UUID never matches
	 * any player, so it is left as it is.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn){
		ItemStack stack = playerIn.func_184586_b(handIn);
		// The item instance is shared by every stack, so the data is read from this stack each time
		List<IPerk> perkList = new ArrayList<IPerk>();
		String playerUUID = null;
		CompoundNBT nbt = stack.func_190925_c("tombstone_data");
		// If no compound came back, an empty one stands in so the key checks below find nothing
		// instead of failing.
		if(nbt == null) {
			nbt = new CompoundNBT();
		}
		
		if(nbt.func_74764_b("PlayerUUID")) {
			playerUUID = nbt.func_74779_i("PlayerUUID");
		}
		if(nbt.func_74764_b("PerkList")) {
			ListNBT perkListNBT = nbt.func_150295_c("PerkList", Constants.NBT.TAG_COMPOUND);
			
			for(int id =0;id<perkListNBT.size();id++) {
				CompoundNBT nbtPerk = perkListNBT.func_150305_b(id);
				if(nbtPerk.func_74764_b("PerkName")) {
					String perkName = nbtPerk.func_74779_i("PerkName");
					perkList.add(PerkManager.retrievePerk(perkName));
				}
			}
		}
		
		// Perks are granted only when field_72995_K is false and the stored UUID equals the
		// user's. For example, a token holding three names used by its owner adds three perks and
		// then loses one item.
		if(!worldIn.field_72995_K && playerIn.func_110124_au().toString().equals(playerUUID)) {
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(playerIn);
			
			if(exPlayer != null) {
				for(IPerk perk : perkList) {
					exPlayer.addPerkToPlayer(perk);
				}
				// The item is removed only after the perks are added and only when the player data
				// was found. If the lookup returns null, the token stays for another try.
				stack.func_190918_g(1);
			}
			
		}
		return new ActionResult<ItemStack>(ActionResultType.PASS, stack);
		
	}
	
	/**
	 * Decodes the same stored data as the use handler and adds one "Perk Name: " line per stored
	 * perk, in saved order.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		
		List<IPerk> perkList = new ArrayList<IPerk>();
		String playerUUID = null;
		CompoundNBT nbt = stack.func_190925_c("tombstone_data");
		if(nbt == null) {
			nbt = new CompoundNBT();
		}
		
		if(nbt.func_74764_b("PlayerUUID")) {
			playerUUID = nbt.func_74779_i("PlayerUUID");
		}
		if(nbt.func_74764_b("PerkList")) {
			ListNBT perkListNBT = nbt.func_150295_c("PerkList", Constants.NBT.TAG_COMPOUND);
			
			for(int id =0;id<perkListNBT.size();id++) {
				CompoundNBT nbtPerk = perkListNBT.func_150305_b(id);
				if(nbtPerk.func_74764_b("PerkName")) {
					String perkName = nbtPerk.func_74779_i("PerkName");
					perkList.add(PerkManager.retrievePerk(perkName));
				}
			}
		}
		
		if(perkList != null ) {
			for(int x = 0; x<perkList.size(); x++) {
				tooltip.add(new StringTextComponent("Perk Name: " + perkList.get(x).getName()));
			}
		}
		
	}
	
}
