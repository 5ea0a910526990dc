// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.ByteNBT; see README.md.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    private ByteNBT(byte data) { super(data, 1); }

    public static ByteNBT func_229671_a_(byte data) { return new ByteNBT(data); }
}
