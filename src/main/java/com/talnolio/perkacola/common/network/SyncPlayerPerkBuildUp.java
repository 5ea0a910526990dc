/*
 * Carries one build-up perk's name, current build-up and charges from server to client. decode
 * looks up a perk by name through PerkManager and fills in the two ints. The client handler copies
 * those values onto the matching perk the local player already owns. Fields go in the order name,
 * build-up, charges, so encode and decode must change together.
 */
package com.talnolio.perkacola.common.network;

import com.talnolio.perkacola.common.perk.PerkBuildUp;
import com.talnolio.perkacola.common.perk.PerkManager;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkEvent;

public class SyncPlayerPerkBuildUp {
	public PerkBuildUp perk;


	public SyncPlayerPerkBuildUp(PerkBuildUp perkIn) {
		perk = perkIn;
	}

	public SyncPlayerPerkBuildUp() {

	}

	/**
	 * Writes nothing when perk is null, yet decode always reads a name and two ints, so a sender
	 * must set perk.
	 */
	public static void encode(SyncPlayerPerkBuildUp msg, PacketBuffer buf) {
		if (msg.perk != null) {
			buf.func_180714_a(msg.perk.getName());
			buf.writeInt(msg.perk.getCurrentBuildUp());
			buf.writeInt(msg.perk.getCharges());
		}
	}

	public static SyncPlayerPerkBuildUp decode(PacketBuffer buf) {
		SyncPlayerPerkBuildUp msg = new SyncPlayerPerkBuildUp();

		// The name must resolve to a PerkBuildUp or the cast throws. The received values are set
		// on whatever object retrievePerk returns.
		msg.perk = (PerkBuildUp)PerkManager.retrievePerk(buf.func_218666_n());
		msg.perk.setCurrentBuildUp(buf.readInt());
		msg.perk.setCharges(buf.readInt());
		return msg;
	}

	public static void handle(SyncPlayerPerkBuildUp msg, Supplier<NetworkEvent.Context> ctx) {
		// Server to client

		if (ctx.get().getDirection().getReceptionSide() == LogicalSide.CLIENT) {
			handleClient(msg, ctx);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static void handleClient(SyncPlayerPerkBuildUp msg, Supplier<NetworkEvent.Context> ctx) {
		{
			// The packet is marked handled at once. The update is queued so it runs on the
			// client's main thread instead of the network thread.
			ctx.get().setPacketHandled(true);
			ctx.get().enqueueWork(() -> {

				PlayerEntity clientPlayer = Minecraft.func_71410_x().field_71439_g;
				ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(clientPlayer);
				if (exPlayer == null) {
					return;
				}
				// If the client player does not own a perk by this name, the message is ignored;
				// it updates existing perks and never adds one.
				if (exPlayer.getPerk(msg.perk.getName()) != null) {
					PerkBuildUp buildUpPerk = (PerkBuildUp)exPlayer.getPerk(msg.perk.getName());
					buildUpPerk.setCurrentBuildUp(msg.perk.getCurrentBuildUp());
					buildUpPerk.setCharges(msg.perk.getCharges());
				}
			});
		}

	}

}
