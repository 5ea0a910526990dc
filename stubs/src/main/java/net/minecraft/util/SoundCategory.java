// Stand-in for Minecraft 1.16.5 net.minecraft.util.SoundCategory; see README.md.
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS,
    PLAYERS
}
