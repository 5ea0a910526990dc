// Stand-in for Forge 36 net.minecraftforge.common.world.BiomeGenerationSettingsBuilder (only its structures); see README.md.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.gen.feature.StructureFeature;

/**
 * Unlike Forge, it does not extend the vanilla builder.
 */
public class BiomeGenerationSettingsBuilder {
    private final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

    public List<Supplier<StructureFeature<?, ?>>> getStructures() { return structures; }
}
