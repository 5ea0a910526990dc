// Stand-in for Minecraft 1.16.5 net.minecraft.util.math.vector.Vector3i; see README.md.
package net.minecraft.util.math.vector;

public class Vector3i {
    private int x, y, z;

    public Vector3i(int xIn, int yIn, int zIn) {
        x = xIn;
        y = yIn;
        z = zIn;
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    protected void func_223471_o_(int xIn) { x = xIn; }

    protected void func_185336_p(int yIn) { y = yIn; }

    protected void func_223472_q_(int zIn) { z = zIn; }

    @Override
    public boolean equals(Object o) { return o instanceof Vector3i && x == ((Vector3i) o).x && y == ((Vector3i) o).y && z == ((Vector3i) o).z; }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
