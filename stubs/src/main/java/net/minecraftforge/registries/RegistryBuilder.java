// Stand-in for Forge 36 net.minecraftforge.registries.RegistryBuilder; see README.md.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class RegistryBuilder<T extends IForgeRegistryEntry<T>> {
    private ResourceLocation registryName;
    private Class<T> registryType;

    public RegistryBuilder<T> setName(ResourceLocation name) {
        registryName = name;
        return this;
    }

    public RegistryBuilder<T> setType(Class<T> type) {
        registryType = type;
        return this;
    }

    /**
     * There is no default key here, unlike Forge's setDefaultKey.
     */
    public IForgeRegistry<T> create() { return new ForgeRegistry<>(registryName, registryType, null); }
}
