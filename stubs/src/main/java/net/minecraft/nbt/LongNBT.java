// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.LongNBT; see README.md.
package net.minecraft.nbt;

public class LongNBT extends NumberNBT {
    private LongNBT(long data) { super(data, 4); }

    public static LongNBT func_229698_a_(long data) { return new LongNBT(data); }
}
