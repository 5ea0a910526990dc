// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.ShortNBT; see README.md.
package net.minecraft.nbt;

public class ShortNBT extends NumberNBT {
    private ShortNBT(short data) { super(data, 2); }

    public static ShortNBT func_229701_a_(short data) { return new ShortNBT(data); }
}
