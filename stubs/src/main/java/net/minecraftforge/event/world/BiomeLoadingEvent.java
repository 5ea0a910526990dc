// Stand-in for Forge 36 net.minecraftforge.event.world.BiomeLoadingEvent (constructor without climate, effects and spawns); see README.md.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    private final BiomeGenerationSettingsBuilder generation;

    /**
     * name and category are dropped, unlike Forge's getName and getCategory.
     */
    public BiomeLoadingEvent(ResourceLocation name, Biome.Category category, BiomeGenerationSettingsBuilder generation) { this.generation = generation; }

    public BiomeGenerationSettingsBuilder getGeneration() { return generation; }
}
