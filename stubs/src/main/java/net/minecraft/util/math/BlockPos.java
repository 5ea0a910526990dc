// Stand-in for Minecraft 1.16.5 net.minecraft.util.math.BlockPos; see README.md.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos(double x, double y, double z) { super(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)); }

    public BlockPos(Vector3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

    public BlockPos func_177982_a(int x, int y, int z) {
        return x == 0 && y == 0 && z == 0 ? func_185334_h() : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177971_a(Vector3i v) { return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

    public BlockPos func_177984_a() { return func_177972_a(Direction.UP); }

    public BlockPos func_177977_b() { return func_177972_a(Direction.DOWN); }

    public BlockPos func_177972_a(Direction d) { return func_177982_a(d.func_82601_c(), d.func_96559_d(), d.func_82599_e()); }

    public BlockPos func_185334_h() { return this; }

    public static class Mutable extends BlockPos {
        public Mutable(double x, double y, double z) { super(x, y, z); }

        public Mutable func_189536_c(Direction d) {
            func_223471_o_(func_177958_n() + d.func_82601_c());
            func_185336_p(func_177956_o() + d.func_96559_d());
            func_223472_q_(func_177952_p() + d.func_82599_e());
            return this;
        }

        @Override
        public BlockPos func_185334_h() { return new BlockPos(this); }
    }
}
