// Stand-in for Minecraft 1.16.5 net.minecraft.util.math.vector.Vector3f; see README.md.
package net.minecraft.util.math.vector;

public final class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
    public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);
    /**
     * Final here; Minecraft's Vector3f components can be changed in place.
     */
    private final float x, y, z;

    public Vector3f(float xIn, float yIn, float zIn) {
        x = xIn;
        y = yIn;
        z = zIn;
    }

    public float func_195899_a() { return x; }

    public float func_195900_b() { return y; }

    public float func_195902_c() { return z; }

    public Quaternion func_229193_c_(float radians) { return new Quaternion(this, radians, false); }

    public Quaternion func_229187_a_(float degrees) { return new Quaternion(this, degrees, true); }
}
