// Stand-in for Minecraft 1.16.5 com.mojang.blaze3d.matrix.MatrixStack; see README.md.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    /**
     * Each entry is only a row-major 4x4 pose; Minecraft's MatrixStack also keeps a normal matrix
     * per entry, which this stub drops.
     */
    private final Deque<float[]> stack = new ArrayDeque<>();

    public MatrixStack() { stack.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}); }

    public void func_227860_a_() { stack.push(stack.peek().clone()); }

    public void func_227865_b_() { stack.pop(); }

    public void func_227861_a_(double x, double y, double z) { mul(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1}); }

    public void func_227862_a_(float x, float y, float z) { mul(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1}); }

    public void func_227863_a_(Quaternion q) {
        float x = q.func_195889_a(), y = q.func_195891_b(), z = q.func_195893_c(), w = q.func_195894_d();
        mul(new float[] {1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (z * x + y * w), 0,
            2 * (x * y + z * w), 1 - 2 * (z * z + x * x), 2 * (y * z - x * w), 0,
            2 * (z * x - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0, 0, 0, 0, 1});
    }

    // Stand-in only: where the current transform puts a point (for recording model boxes).
    public float[] standinApply(float x, float y, float z) {
        float[] m = stack.peek();
        return new float[] {m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7],
            m[8] * x + m[9] * y + m[10] * z + m[11]};
    }

    private void mul(float[] b) {
        float[] a = stack.peek(), r = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++)
                    r[i * 4 + j] += a[i * 4 + k] * b[k * 4 + j];
        System.arraycopy(r, 0, a, 0, 16);
    }
}
