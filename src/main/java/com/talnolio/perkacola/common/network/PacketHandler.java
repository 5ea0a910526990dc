/*
 * Wraps a single Forge SimpleChannel shared by every instance of this class. Its helpers send a
 * message to one player, to players near a point, to every player of a world, or to the server.
 * register must run before anything is sent, so that each of the four sync messages has an id on
 * the channel. Ids come from a static counter, so the order of registration fixes which id each
 * message type gets, and both sides must register in the same order.
 */
package com.talnolio.perkacola.common.network;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketHandler {

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A client and server accept each other only when both report the same protocol string. Change
	 * PROTOCOL_VERSION whenever a message's byte layout changes.
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry
			.newSimpleChannel(new ResourceLocation("perkacola", "network_perkacola"), () -> PROTOCOL_VERSION,
					version -> PROTOCOL_VERSION.equals(version), version -> PROTOCOL_VERSION.equals(version));

	/**
	 * Starts at 0 and only rises, so the first call of register gives its four messages ids 0 to
	 * 3.
	 */
	private static int ID = 0;

	public static int nextID() {
		return ID++;
	}

	public void register() {

		// Server to Client
		CHANNEL.registerMessage(nextID(), SyncPlayerPerks.class,
				SyncPlayerPerks::encode, SyncPlayerPerks::decode,
				SyncPlayerPerks::handle);
		CHANNEL.registerMessage(nextID(), SyncPlayerPerkCooldown.class,
				SyncPlayerPerkCooldown::encode, SyncPlayerPerkCooldown::decode,
				SyncPlayerPerkCooldown::handle);
		CHANNEL.registerMessage(nextID(), SyncPlayerPerkBuildUp.class,
				SyncPlayerPerkBuildUp::encode, SyncPlayerPerkBuildUp::decode,
				SyncPlayerPerkBuildUp::handle);
		CHANNEL.registerMessage(nextID(), SyncPlayerPerkLimit.class,
				SyncPlayerPerkLimit::encode, SyncPlayerPerkLimit::decode,
				SyncPlayerPerkLimit::handle);

	}

	public <MSG> void sendToPlayer(MSG message, ServerPlayerEntity player) {
		CHANNEL.sendTo(message, player.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
	}

	/**
	 * Compares e.func_195048_a(pos) with range squared instead of taking a square root. For
	 * example, range 16 reaches players for whom that value is at most 256. Only
	 * ServerPlayerEntity instances are sent to.
	 */
	public <MSG> void sendToAllAround(MSG message, World world, Vector3d pos, double range) {
		for (PlayerEntity e : world.func_217369_A()) {

			if (e instanceof ServerPlayerEntity) {

				if (e.func_195048_a(pos) <= (range * range)) {

					ServerPlayerEntity serverPlayer = (ServerPlayerEntity) e;
					sendToPlayer(message, serverPlayer);
				}
			}
		}
	}

	/**
	 * Sends to each server player in the world through the channel directly, with no distance
	 * check.
	 */
	public <MSG> void sendToWorld(MSG message, World world) {
		for (PlayerEntity e : world.func_217369_A()) {
			if (e instanceof ServerPlayerEntity) {
				ServerPlayerEntity serverPlayer = (ServerPlayerEntity) e;
				CHANNEL.sendTo(message, serverPlayer.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
			}
		}
	}

	public <MSG> void sendToServer(MSG message) {
		CHANNEL.sendToServer(message);

	}
}
