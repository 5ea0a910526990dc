// Stand-in for Minecraft 1.16.5 net.minecraft.util.Direction; see README.md.
package net.minecraft.util;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public enum Direction implements IStringSerializable {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private static final List<Direction> BY_HORIZONTAL_INDEX = List.of(SOUTH, WEST, NORTH, EAST);
    private final int x, y, z;

    Direction(int xIn, int yIn, int zIn) {
        x = xIn;
        y = yIn;
        z = zIn;
    }

    public Direction func_176734_d() { return values()[ordinal() ^ 1]; }

    public static Direction func_176733_a(double angle) { return BY_HORIZONTAL_INDEX.get(MathHelper.func_76128_c(angle / 90.0D + 0.5D) & 3); }

    public static Direction func_176737_a(float xIn, float yIn, float zIn) {
        Direction best = NORTH;
        float max = Float.MIN_VALUE;
        for (Direction d : values()) {
            float dot = xIn * d.x + yIn * d.y + zIn * d.z;
            if (dot > max) {
                max = dot;
                best = d;
            }
        }
        return best;
    }

    public static Direction[] func_196054_a(Entity entity) {
        float pitch = entity.field_70125_A * ((float) Math.PI / 180F);
        float yaw = -entity.field_70177_z * ((float) Math.PI / 180F);
        // Math.sin and Math.cos are exact here, while Minecraft's MathHelper reads a lookup table,
        // so angles near a tie can order the directions differently.
        float sinPitch = (float) Math.sin(pitch), cosPitch = (float) Math.cos(pitch);
        float sinYaw = (float) Math.sin(yaw), cosYaw = (float) Math.cos(yaw);
        Direction dx = sinYaw > 0.0F ? EAST : WEST, dy = sinPitch < 0.0F ? UP : DOWN, dz = cosYaw > 0.0F ? SOUTH : NORTH;
        float x = Math.abs(sinYaw), y = Math.abs(sinPitch), z = Math.abs(cosYaw);
        float xh = x * cosPitch, zh = z * cosPitch;
        if (x > z) return y > xh ? compose(dy, dx, dz) : zh > y ? compose(dx, dz, dy) : compose(dx, dy, dz);
        return y > zh ? compose(dy, dz, dx) : xh > y ? compose(dz, dx, dy) : compose(dz, dy, dx);
    }

    private static Direction[] compose(Direction a, Direction b, Direction c) {
        return new Direction[] {a, b, c, c.func_176734_d(), b.func_176734_d(), a.func_176734_d()};
    }

    public float func_185119_l() { return (float) ((BY_HORIZONTAL_INDEX.indexOf(this) & 3) * 90); }

    public int func_82601_c() { return x; }

    public int func_96559_d() { return y; }

    public int func_82599_e() { return z; }

    @Override
    public String func_176610_l() { return name().toLowerCase(java.util.Locale.ROOT); }

    @Override
    public String toString() { return func_176610_l(); }
}
