// Stand-in for Minecraft 1.16.5 net.minecraft.network.PacketDirection; see README.md.
package net.minecraft.network;

public enum PacketDirection {
    SERVERBOUND,
    CLIENTBOUND
}
