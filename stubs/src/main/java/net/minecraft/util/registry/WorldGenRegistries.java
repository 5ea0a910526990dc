// Stand-in for Minecraft 1.16.5 net.minecraft.util.registry.WorldGenRegistries; see README.md.
package net.minecraft.util.registry;

import net.minecraft.world.gen.feature.StructureFeature;

public class WorldGenRegistries {
    public static final Registry<StructureFeature<?, ?>> field_243654_f = new Registry<>();
}
