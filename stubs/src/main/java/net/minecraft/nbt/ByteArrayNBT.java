// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.ByteArrayNBT; see README.md.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.stream.Collectors;

public class ByteArrayNBT implements INBT {
    private final byte[] data;

    public ByteArrayNBT(byte[] dataIn) { data = dataIn; }

    @Override
    public byte func_74732_a() { return 7; }

    @Override
    public INBT func_74737_b() { return new ByteArrayNBT(data.clone()); }

    @Override
    public boolean equals(Object o) { return o instanceof ByteArrayNBT && Arrays.equals(data, ((ByteArrayNBT) o).data); }

    @Override
    public int hashCode() { return Arrays.hashCode(data); }

    @Override
    public String toString() { return java.util.stream.IntStream.range(0, data.length).mapToObj(i -> data[i] + "B").collect(Collectors.joining(",", "[B;", "]")); }
}
