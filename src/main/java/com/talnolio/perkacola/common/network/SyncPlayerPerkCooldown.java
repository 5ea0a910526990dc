/*
 * Carries one cooldown perk's name, current cooldown and charges from server to client. decode
 * turns the name into a perk through PerkManager and stores the two ints on it. The client handler
 * then copies them onto the local player's perk of the same name. Order on the wire is name,
 * cooldown, charges, so encode and decode must stay in step.
 */
package com.talnolio.perkacola.common.network;

import com.talnolio.perkacola.common.perk.PerkCooldown;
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

public class SyncPlayerPerkCooldown {
	public PerkCooldown perk;


	public SyncPlayerPerkCooldown(PerkCooldown perkIn) {
		perk = perkIn;
	}

	public SyncPlayerPerkCooldown() {

	}

	/**
	 * A null perk writes an empty payload, while decode always expects a name and two ints, so the
	 * perk must be set before sending.
	 */
	public static void encode(SyncPlayerPerkCooldown msg, PacketBuffer buf) {
		if (msg.perk != null) {
			buf.func_180714_a(msg.perk.getName());
			buf.writeInt(msg.perk.getCurrentCooldown());
			buf.writeInt(msg.perk.getCharges());
		}
	}

	public static SyncPlayerPerkCooldown decode(PacketBuffer buf) {
		SyncPlayerPerkCooldown msg = new SyncPlayerPerkCooldown();

		// The looked-up perk must be a PerkCooldown, otherwise the cast throws ClassCastException.
		msg.perk = (PerkCooldown)PerkManager.retrievePerk(buf.func_218666_n());
		msg.perk.setCurrentCooldown(buf.readInt());
		msg.perk.setCharges(buf.readInt());
		return msg;
	}

	public static void handle(SyncPlayerPerkCooldown msg, Supplier<NetworkEvent.Context> ctx) {
		// Server to client

		if (ctx.get().getDirection().getReceptionSide() == LogicalSide.CLIENT) {
			handleClient(msg, ctx);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static void handleClient(SyncPlayerPerkCooldown msg, Supplier<NetworkEvent.Context> ctx) {
		{
			// The packet is flagged handled immediately, and the copy is queued onto the client's
			// main thread.
			ctx.get().setPacketHandled(true);
			ctx.get().enqueueWork(() -> {

				PlayerEntity clientPlayer = Minecraft.func_71410_x().field_71439_g;
				ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(clientPlayer);
				if (exPlayer == null) {
					return;
				}
				// A perk name the local player lacks is skipped; only the cooldown and charges of
				// an owned perk change.
				if (exPlayer.getPerk(msg.perk.getName()) != null) {
					PerkCooldown cdPerk = (PerkCooldown)exPlayer.getPerk(msg.perk.getName());
					cdPerk.setCurrentCooldown(msg.perk.getCurrentCooldown());
					cdPerk.setCharges(msg.perk.getCharges());
				}
			});
		}

	}

}
