// Stand-in for Minecraft 1.16.5 net.minecraft.network.play.ServerPlayNetHandler; see README.md.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;

public class ServerPlayNetHandler {
    public final NetworkManager field_147371_a;

    /**
     * Vanilla also makes itself the connection's listener.
     */
    public ServerPlayNetHandler(NetworkManager networkManagerIn, ServerPlayerEntity playerIn) {
        field_147371_a = networkManagerIn;
        playerIn.field_71135_a = this;
    }

    public NetworkManager func_147298_b() { return field_147371_a; }
}
