// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.Heightmap; see README.md.
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type {
        WORLD_SURFACE_WG
    }
}
