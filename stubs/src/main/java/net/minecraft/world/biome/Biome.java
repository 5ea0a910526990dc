// Stand-in for Minecraft 1.16.5 net.minecraft.world.biome.Biome; see README.md.
package net.minecraft.world.biome;

public final class Biome {
    private final Category category;

    public Biome(Category category) { this.category = category; }

    public Category func_201856_r() { return category; }

    public enum Category {
        NONE, PLAINS, FOREST
    }
}
