// Stand-in for Minecraft 1.16.5 net.minecraft.world.GameType; see README.md.
package net.minecraft.world;

public enum GameType {
    SURVIVAL,
    CREATIVE
}
