/*
 * Sends one integer perk limit from server to client, where it is stored on the local player's
 * ExtendedPlayer. The no-argument constructor starts at 0, and decode overwrites that with the
 * single int encode wrote.
 */
package com.talnolio.perkacola.common.network;

import com.talnolio.perkacola.common.player.ExtendedPlayer;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkEvent;

public class SyncPlayerPerkLimit{
	public int perkLimit;


	public SyncPlayerPerkLimit(int perkLimitIn) {
		perkLimit = perkLimitIn;
	}

	public SyncPlayerPerkLimit() {
		perkLimit = 0;
	}
	
	public void setPerkLimit(int num) {
		perkLimit = num;
	}

	public static void encode(SyncPlayerPerkLimit msg, PacketBuffer buf) {
		buf.writeInt(msg.perkLimit);
	}

	public static SyncPlayerPerkLimit decode(PacketBuffer buf) {
		SyncPlayerPerkLimit msg = new SyncPlayerPerkLimit();
		
		msg.setPerkLimit(buf.readInt());
		return msg;
	}

	public static void handle(SyncPlayerPerkLimit msg, Supplier<NetworkEvent.Context> ctx) {
		// Server to client

		if (ctx.get().getDirection().getReceptionSide() == LogicalSide.CLIENT) {
			handleClient(msg, ctx);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static void handleClient(SyncPlayerPerkLimit msg, Supplier<NetworkEvent.Context> ctx) {
		{
			ctx.get().setPacketHandled(true);
			// The lookup and the update run later on the client's main thread, not on the network
			// thread.
			ctx.get().enqueueWork(() -> {

				PlayerEntity clientPlayer = Minecraft.func_71410_x().field_71439_g;
				ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(clientPlayer);
				if (exPlayer == null) {
					return;
				}
				// A negative limit is dropped and the client keeps its previous value. Zero or any
				// positive number is applied.
				if(msg.perkLimit < 0) {
					return;
				}
				
				exPlayer.setPerkLimit(msg.perkLimit);
			});
		}

	}

}
