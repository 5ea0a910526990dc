// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.DoubleNBT; see README.md.
package net.minecraft.nbt;

public class DoubleNBT extends NumberNBT {
    private DoubleNBT(double data) { super(data, 6); }

    public static DoubleNBT func_229684_a_(double data) { return new DoubleNBT(data); }
}
