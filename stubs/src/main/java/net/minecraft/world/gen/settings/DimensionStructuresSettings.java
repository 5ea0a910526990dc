// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.settings.DimensionStructuresSettings (fields public, not final, as the mod's access transformer makes them); see README.md.
package net.minecraft.world.gen.settings;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.gen.feature.structure.Structure;

public class DimensionStructuresSettings {
    /**
     * Empty here; the real map holds the separation settings of each vanilla structure.
     */
    public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();
    public Map<Structure<?>, StructureSeparationSettings> field_236193_d_;

    public DimensionStructuresSettings(Map<Structure<?>, StructureSeparationSettings> structures) { field_236193_d_ = structures; }

    public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() { return field_236193_d_; }

    @Nullable
    public StructureSeparationSettings func_236197_a_(Structure<?> structure) { return field_236193_d_.get(structure); }
}
