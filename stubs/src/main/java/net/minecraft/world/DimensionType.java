// Stand-in for Minecraft 1.16.5 net.minecraft.world.DimensionType; see README.md.
package net.minecraft.world;

public class DimensionType {
    static final DimensionType OVERWORLD_TYPE = new DimensionType(256);
    static final DimensionType NETHER_TYPE = new DimensionType(128);
    private final int logicalHeight;

    private DimensionType(int logicalHeight) { this.logicalHeight = logicalHeight; }

    public int func_241513_m_() { return logicalHeight; }
}
