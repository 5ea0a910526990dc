// Stand-in for Minecraft 1.16.5 net.minecraft.util.math.ChunkPos; see README.md.
package net.minecraft.util.math;

public class ChunkPos {
    public final int field_77276_a;
    public final int field_77275_b;

    public ChunkPos(int x, int z) {
        field_77276_a = x;
        field_77275_b = z;
    }
}
