// Stand-in for Minecraft 1.16.5 net.minecraft.util.Mirror; see README.md.
package net.minecraft.util;

public enum Mirror {
    NONE
}
