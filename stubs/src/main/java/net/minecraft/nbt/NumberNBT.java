// Stand-in for Minecraft 1.16.5 net.minecraft.nbt.NumberNBT; see README.md.
package net.minecraft.nbt;

public class NumberNBT implements INBT {
    private final Number data;
    private final byte id;

    NumberNBT(Number dataIn, int idIn) {
        data = dataIn;
        id = (byte) idIn;
    }

    @Override
    public byte func_74732_a() { return id; }

    @Override
    public INBT func_74737_b() { return this; }

    public int func_150287_d() { return id >= 5 ? (int) Math.floor(data.doubleValue()) : data.intValue(); }

    public byte func_150290_f() { return (byte) func_150287_d(); }

    public long func_150291_c() { return id >= 5 ? (long) Math.floor(data.doubleValue()) : data.longValue(); }

    public double func_150286_g() { return data.doubleValue(); }

    public float func_150288_h() { return data.floatValue(); }

    @Override
    public boolean equals(Object o) { return o instanceof NumberNBT && id == ((NumberNBT) o).id && data.equals(((NumberNBT) o).data); }

    @Override
    public int hashCode() { return data.hashCode(); }

    @Override
    public String toString() { return data + (id == 3 ? "" : String.valueOf("?bsiLfd".charAt(id))); }
}
