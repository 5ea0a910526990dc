// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.GenerationStage; see README.md.
package net.minecraft.world.gen;

public class GenerationStage {
    public enum Decoration {
        SURFACE_STRUCTURES
    }
}
