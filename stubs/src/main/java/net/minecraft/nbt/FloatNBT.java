// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.FloatNBT; see README.md.
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT {
    private FloatNBT(float data) { super(data, 5); }

    public static FloatNBT func_229689_a_(float data) { return new FloatNBT(data); }
}
