// Stand-in for Minecraft 1.16.5 net.minecraft.network.NetworkManager (an opaque connection: both ends are in one JVM); see README.md.
package net.minecraft.network;

public class NetworkManager {
    public NetworkManager(PacketDirection packetDirection) {}
}
