// Stand-in for Minecraft 1.16.5 net.minecraft.util.IStringSerializable; see README.md.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
