// Stand-in for Forge 36 net.minecraftforge.registries.ForgeRegistryEntry; see README.md.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName = null;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        int index = name.lastIndexOf(':');
        // Prefix kept as written; Forge lowercases it and warns if it differs from the active mod.
        registryName = new ResourceLocation(index == -1 ? ModLoadingContext.get().getActiveNamespace() : name.substring(0, index), name.substring(index + 1));
        return (V) this;
    }

    public final V setRegistryName(ResourceLocation name) { return setRegistryName(name.toString()); }

    public final V setRegistryName(String modID, String name) { return setRegistryName(modID + ":" + name); }

    public final ResourceLocation getRegistryName() { return registryName; }
}
