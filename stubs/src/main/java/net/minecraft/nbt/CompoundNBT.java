// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.CompoundNBT; see README.md.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> tagMap = new HashMap<>();

    @Override
    public byte func_74732_a() { return 10; }

    @Nullable
    public INBT func_218657_a(String key, INBT value) { return tagMap.put(key, value); }

    public void func_74768_a(String key, int value) { tagMap.put(key, new NumberNBT(value, 3)); }

    public void func_74772_a(String key, long value) { tagMap.put(key, new NumberNBT(value, 4)); }

    public void func_74776_a(String key, float value) { tagMap.put(key, new NumberNBT(value, 5)); }

    public void func_74780_a(String key, double value) { tagMap.put(key, DoubleNBT.func_229684_a_(value)); }

    public void func_74778_a(String key, String value) { tagMap.put(key, StringNBT.func_229705_a_(value)); }

    public void func_74757_a(String key, boolean value) { tagMap.put(key, new NumberNBT((byte) (value ? 1 : 0), 1)); }

    public void func_186854_a(String key, UUID value) {
        long most = value.getMostSignificantBits(), least = value.getLeastSignificantBits();
        tagMap.put(key, new IntArrayNBT(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    public boolean func_186855_b(String key) { return tagMap.get(key) instanceof IntArrayNBT && ((IntArrayNBT) tagMap.get(key)).func_150302_c().length == 4; }

    public UUID func_186857_a(String key) {
        if (!func_186855_b(key)) throw new IllegalArgumentException("Could not read UUID from " + tagMap.get(key));
        int[] a = ((IntArrayNBT) tagMap.get(key)).func_150302_c();
        return new UUID((long) a[0] << 32 | a[1] & 4294967295L, (long) a[2] << 32 | a[3] & 4294967295L);
    }

    @Nullable
    public INBT func_74781_a(String key) { return tagMap.get(key); }

    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    public boolean func_150297_b(String key, int type) {
        int id = tagMap.containsKey(key) ? tagMap.get(key).func_74732_a() : 0;
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    private NumberNBT number(String key) { return func_150297_b(key, 99) ? (NumberNBT) tagMap.get(key) : new NumberNBT((byte) 0, 1); }

    public int func_74762_e(String key) { return number(key).func_150287_d(); }

    public long func_74763_f(String key) { return number(key).func_150291_c(); }

    public float func_74760_g(String key) { return number(key).func_150288_h(); }

    public double func_74769_h(String key) { return number(key).func_150286_g(); }

    public String func_74779_i(String key) { return func_150297_b(key, 8) ? ((StringNBT) tagMap.get(key)).func_150285_a_() : ""; }

    public CompoundNBT func_74775_l(String key) { return func_150297_b(key, 10) ? (CompoundNBT) tagMap.get(key) : new CompoundNBT(); }

    public ListNBT func_150295_c(String key, int type) {
        ListNBT list = func_150297_b(key, 9) ? (ListNBT) tagMap.get(key) : new ListNBT();
        return !list.isEmpty() && list.get(0).func_74732_a() != type ? new ListNBT() : list;
    }

    public boolean func_74767_n(String key) { return number(key).func_150290_f() != 0; }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        tagMap.forEach((k, v) -> copy.tagMap.put(k, v.func_74737_b()));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundNBT && tagMap.equals(((CompoundNBT) o).tagMap); }

    @Override
    public int hashCode() { return tagMap.hashCode(); }

    /**
     * Keys are written as they are; vanilla quotes and escapes keys holding characters outside its
     * simple key pattern.
     */
    @Override
    public String toString() { return tagMap.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}")); }
}
