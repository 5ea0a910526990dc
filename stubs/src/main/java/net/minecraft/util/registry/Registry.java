// Stand-in for Minecraft 1.16.5 net.minecraft.util.registry.Registry; see README.md.
package net.minecraft.util.registry;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;
import javax.annotation.Nullable;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;

public class Registry<T> {
    public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    /**
     * These start empty, whereas Minecraft fills its registries with the vanilla entries at
     * startup.
     */
    public static final Registry<IStructurePieceType> field_218362_C = new Registry<>();
    public static final Registry<Codec<? extends ChunkGenerator>> field_239690_aB_ = new Registry<>();
    private final BiMap<ResourceLocation, T> entries = HashBiMap.create();

    Registry() {}

    @Nullable
    public ResourceLocation func_177774_c(T value) { return entries.inverse().get(value); }

    @Nullable
    public T func_82594_a(@Nullable ResourceLocation id) { return entries.get(id); }

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        registry.entries.put(id, value);
        return value;
    }
}
