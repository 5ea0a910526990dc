// Stand-in for Forge 36 net.minecraftforge.registries.ForgeRegistryEntry; see README.md.
package net.minecraftforge.registries;

import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName = null;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        if (getRegistryName() != null)
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
        int index = name.lastIndexOf(':');
        String prefix = index == -1 ? ModLoadingContext.get().getActiveNamespace() : name.substring(0, index);
        registryName = new ResourceLocation(prefix, name.substring(index + 1));
        return (V) this;
    }

    public final V setRegistryName(ResourceLocation name) { return setRegistryName(name.toString()); }

    public final V setRegistryName(String modID, String name) { return setRegistryName(modID + ":" + name); }

    @Nullable
    public final ResourceLocation getRegistryName() { return registryName; }
}
