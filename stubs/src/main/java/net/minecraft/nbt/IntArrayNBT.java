// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.IntArrayNBT; see README.md.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.stream.Collectors;

public class IntArrayNBT implements INBT {
    private final int[] intArray;

    public IntArrayNBT(int[] data) { intArray = data; }

    public int[] func_150302_c() { return intArray; }

    @Override
    public byte func_74732_a() { return 11; }

    @Override
    public INBT func_74737_b() { return new IntArrayNBT(intArray.clone()); }

    @Override
    public boolean equals(Object o) { return o instanceof IntArrayNBT && Arrays.equals(intArray, ((IntArrayNBT) o).intArray); }

    @Override
    public int hashCode() { return Arrays.hashCode(intArray); }

    @Override
    public String toString() { return Arrays.stream(intArray).mapToObj(String::valueOf).collect(Collectors.joining(",", "[I;", "]")); }
}
