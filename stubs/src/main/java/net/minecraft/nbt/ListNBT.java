// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.ListNBT; see README.md.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> tagList = new ArrayList<>();
    private byte tagType;

    @Override
    public void func_74734_a(DataOutput out) throws IOException {
        out.writeByte(tagList.isEmpty() ? 0 : tagType);
        out.writeInt(tagList.size());
        for (INBT tag : tagList) tag.func_74734_a(out);
    }

    @Override
    public byte func_74732_a() { return 9; }

    byte tagType() { return tagType; }

    public CompoundNBT func_150305_b(int i) {
        return i >= 0 && i < tagList.size() && tagList.get(i) instanceof CompoundNBT ? (CompoundNBT) tagList.get(i) : new CompoundNBT();
    }

    public double func_150309_d(int i) { return i >= 0 && i < tagList.size() && tagList.get(i).func_74732_a() == 6 ? ((NumberNBT) tagList.get(i)).func_150286_g() : 0.0D; }

    @Override
    public int size() { return tagList.size(); }

    @Override
    public INBT get(int i) { return tagList.get(i); }

    @Override
    public void add(int i, INBT tag) { tagList.add(i, check(tag)); }

    private INBT check(INBT tag) {
        if (tagType == 0 && tag.func_74732_a() != 0) tagType = tag.func_74732_a();
        if (tag.func_74732_a() != tagType) throw new UnsupportedOperationException(String.format("Trying to add tag of type %d to list of %d", tag.func_74732_a(), tagType));
        return tag;
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT tag : tagList) copy.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof ListNBT && tagList.equals(((ListNBT) o).tagList); }

    @Override
    public int hashCode() { return tagList.hashCode(); }

    @Override
    public String toString() { return tagList.stream().map(String::valueOf).collect(Collectors.joining(",", "[", "]")); }
}
