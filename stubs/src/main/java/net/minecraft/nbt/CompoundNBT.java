// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.CompoundNBT; see README.md.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> tagMap = new HashMap<>();

    @Override
    public void func_74734_a(DataOutput out) throws IOException {
        for (Map.Entry<String, INBT> e : tagMap.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().func_74734_a(out);
        }
        out.writeByte(0);
    }

    @Override
    public byte func_74732_a() { return 10; }

    public boolean func_82582_d() { return tagMap.isEmpty(); }

    @Nullable
    public INBT func_218657_a(String key, INBT value) {
        if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        return tagMap.put(key, value);
    }

    public void func_74774_a(String key, byte value) { tagMap.put(key, ByteNBT.func_229671_a_(value)); }

    public void func_74768_a(String key, int value) { tagMap.put(key, IntNBT.func_229692_a_(value)); }

    public void func_74772_a(String key, long value) { tagMap.put(key, LongNBT.func_229698_a_(value)); }

    public void func_74776_a(String key, float value) { tagMap.put(key, FloatNBT.func_229689_a_(value)); }

    public void func_74780_a(String key, double value) { tagMap.put(key, DoubleNBT.func_229684_a_(value)); }

    public void func_74778_a(String key, String value) { tagMap.put(key, StringNBT.func_229705_a_(value)); }

    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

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

    public byte func_150299_b(String key) {
        INBT tag = tagMap.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    public byte func_74771_c(String key) { return func_150297_b(key, 99) ? ((NumberNBT) tagMap.get(key)).func_150290_f() : 0; }

    public int func_74762_e(String key) { return func_150297_b(key, 99) ? ((NumberNBT) tagMap.get(key)).func_150287_d() : 0; }

    public long func_74763_f(String key) { return func_150297_b(key, 99) ? ((NumberNBT) tagMap.get(key)).func_150291_c() : 0L; }

    public float func_74760_g(String key) { return func_150297_b(key, 99) ? ((NumberNBT) tagMap.get(key)).func_150288_h() : 0.0F; }

    public double func_74769_h(String key) { return func_150297_b(key, 99) ? ((NumberNBT) tagMap.get(key)).func_150286_g() : 0.0D; }

    public String func_74779_i(String key) { return func_150297_b(key, 8) ? tagMap.get(key).func_150285_a_() : ""; }

    public CompoundNBT func_74775_l(String key) { return func_150297_b(key, 10) ? (CompoundNBT) tagMap.get(key) : new CompoundNBT(); }

    public ListNBT func_150295_c(String key, int type) {
        if (func_150299_b(key) != 9) return new ListNBT();
        ListNBT list = (ListNBT) tagMap.get(key);
        return !list.isEmpty() && list.tagType() != type ? new ListNBT() : list;
    }

    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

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

    @Override
    public String toString() { return tagMap.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}")); }
}
