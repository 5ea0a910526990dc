// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.ListNBT; see README.md.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Only add is overridden, so set and remove throw UnsupportedOperationException through
 * AbstractList, while vanilla lists support both.
 */
public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> tagList = new ArrayList<>();

    @Override
    public byte func_74732_a() { return 9; }

    public CompoundNBT func_150305_b(int i) {
        return i >= 0 && i < tagList.size() && tagList.get(i) instanceof CompoundNBT ? (CompoundNBT) tagList.get(i) : new CompoundNBT();
    }

    public double func_150309_d(int i) { return i >= 0 && i < tagList.size() && tagList.get(i).func_74732_a() == 6 ? ((NumberNBT) tagList.get(i)).func_150286_g() : 0.0D; }

    @Override
    public int size() { return tagList.size(); }

    @Override
    public INBT get(int i) { return tagList.get(i); }

    @Override
    public void add(int i, INBT tag) {
        byte type = tagList.isEmpty() ? tag.func_74732_a() : tagList.get(0).func_74732_a();
        if (tag.func_74732_a() != type) throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + type);
        tagList.add(i, tag);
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
