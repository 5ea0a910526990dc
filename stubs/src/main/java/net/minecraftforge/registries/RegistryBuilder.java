// Stand-in for Forge 36 net.minecraftforge.registries.RegistryBuilder; see README.md.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class RegistryBuilder<T extends IForgeRegistryEntry<T>> {
    private ResourceLocation registryName;
    private Class<T> registryType;
    private ResourceLocation optionalDefaultKey;

    public RegistryBuilder<T> setName(ResourceLocation name) {
        this.registryName = name;
        return this;
    }

    public RegistryBuilder<T> setType(Class<T> type) {
        this.registryType = type;
        return this;
    }

    public RegistryBuilder<T> setDefaultKey(ResourceLocation key) {
        this.optionalDefaultKey = key;
        return this;
    }

    public IForgeRegistry<T> create() { return new ForgeRegistry<>(registryName, registryType, optionalDefaultKey); }
}
