// Stand-in for Minecraft 1.16.5 net.minecraft.util.math.MathHelper; see README.md.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double value) { return (int) Math.floor(value); }

    public static int func_76125_a(int num, int min, int max) { return num < min ? min : Math.min(num, max); }

    public static float func_76131_a(float num, float min, float max) { return num < min ? min : Math.min(num, max); }

    public static double func_151237_a(double num, double min, double max) { return num < min ? min : Math.min(num, max); }
}
