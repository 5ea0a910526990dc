// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.IntNBT; see README.md.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    private IntNBT(int data) { super(data, 3); }

    public static IntNBT func_229692_a_(int data) { return new IntNBT(data); }
}
