// Stand-in for Forge 36 net.minecraftforge.registries.IForgeRegistry; see README.md.
package net.minecraftforge.registries;

import java.util.Collection;
import net.minecraft.util.ResourceLocation;

/**
 * Forge's interface has more lookups, such as getKey and containsValue.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    ResourceLocation getRegistryName();

    Class<V> getRegistrySuperType();

    void register(V value);

    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    boolean containsKey(ResourceLocation key);

    V getValue(ResourceLocation key);

    Collection<V> getValues();
}
