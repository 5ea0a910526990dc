// Stand-in for Forge 36 net.minecraftforge.fml.LogicalSide; see README.md.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
