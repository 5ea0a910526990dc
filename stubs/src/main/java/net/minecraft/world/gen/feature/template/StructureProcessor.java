// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.template.StructureProcessor; see README.md.
package net.minecraft.world.gen.feature.template;

public abstract class StructureProcessor {
}
