// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.structure.StructureManager (passed to a piece when it is placed); see README.md.
package net.minecraft.world.gen.feature.structure;

public class StructureManager {
}
