// Stand-in for Forge 36 net.minecraftforge.event.world.BiomeLoadingEvent (constructor without climate, effects and spawns); see README.md.
package net.minecraftforge.event.world;

import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private final Biome.Category category;
    private final BiomeGenerationSettingsBuilder generation;

    public BiomeLoadingEvent(@Nullable ResourceLocation name, Biome.Category category, BiomeGenerationSettingsBuilder generation) {
        this.name = name;
        this.category = category;
        this.generation = generation;
    }

    @Nullable
    public ResourceLocation getName() {
        return name;
    }

    public Biome.Category getCategory() {
        return category;
    }

    public BiomeGenerationSettingsBuilder getGeneration() {
        return generation;
    }
}
