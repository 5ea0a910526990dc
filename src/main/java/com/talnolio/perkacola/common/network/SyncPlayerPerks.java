/*
 * Sends a player's full perk list from server to client as a count followed by that many names.
 * The client replaces its local perk map with the received perks. decode rebuilds each perk by
 * name through PerkManager. The handler clears perkMap and then adds each perk back in list order.
 */
package com.talnolio.perkacola.common.network;

import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.PerkManager;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkEvent;

public class SyncPlayerPerks{
	public List<IPerk> perkList;
	public int perkNum;

	/**
	 * Here perkNum comes from the list size, so it matches the number of names encode writes. With
	 * the no-argument constructor, perkNum stays 0 until setPerkNum is called.
	 */
	public SyncPlayerPerks(List<IPerk> perkListIn) {
		perkList = perkListIn;
		perkNum = perkList.size();
	}

	public SyncPlayerPerks() {
		perkList = new ArrayList<IPerk>();
	}
	
	public void addPerksToList(String name) {
		perkList.add(PerkManager.retrievePerk(name));
	}
	
	public void setPerkNum(int num) {
		perkNum = num;
	}

	/**
	 * Layout is an int count, then one string per perk. For example, two perks write 2 and then
	 * both names, and an empty list writes only 0.
	 */
	public static void encode(SyncPlayerPerks msg, PacketBuffer buf) {
		if (msg.perkList != null) {
			buf.writeInt(msg.perkNum);
			if (msg.perkList.size() > 0) {
				for (int i = 0; i < msg.perkList.size(); i++) {
					buf.func_180714_a(msg.perkList.get(i).getName());
				}
			}
		}
	}

	public static SyncPlayerPerks decode(PacketBuffer buf) {
		SyncPlayerPerks msg = new SyncPlayerPerks();
		
		msg.setPerkNum(buf.readInt());
		// A count of 0 or less reads no names and leaves the list empty.
		if (msg.perkNum > 0) {
			for (int i = 0; i < msg.perkNum; i++) {
				msg.addPerksToList(buf.func_218666_n());
			}
		}
		return msg;
	}

	public static void handle(SyncPlayerPerks msg, Supplier<NetworkEvent.Context> ctx) {
		// Server to client

		if (ctx.get().getDirection().getReceptionSide() == LogicalSide.CLIENT) {
			handleClient(msg, ctx);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static void handleClient(SyncPlayerPerks msg, Supplier<NetworkEvent.Context> ctx) {
		{
			ctx.get().setPacketHandled(true);
			ctx.get().enqueueWork(() -> {

				PlayerEntity clientPlayer = Minecraft.func_71410_x().field_71439_g;
				ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(clientPlayer);
				if (exPlayer == null) {
					return;
				}
				// A negative count leaves the client's perks untouched, while a count of 0 clears
				// them all.
				if(msg.perkNum < 0) {
					return;
				}
				
				// Cleared first so that perks the server no longer lists are removed rather than
				// kept beside the new set.
				exPlayer.perkMap.clear();
				for(IPerk perk : msg.perkList) {
					exPlayer.addPerkToPlayer(perk);
				}
			});
		}

	}

}
