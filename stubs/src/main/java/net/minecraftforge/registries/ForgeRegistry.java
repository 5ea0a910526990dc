// Stand-in for Forge 36 net.minecraftforge.registries.ForgeRegistry (also its RegistryManager); see README.md.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

/**
 * There are no numeric IDs, freezing or overrides as in Forge's registry.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private static final Map<Class<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    private final ResourceLocation name;
    private final Class<V> superType;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> names = new LinkedHashMap<>();

    ForgeRegistry(ResourceLocation name, Class<V> superType, ResourceLocation defaultKey) {
        this.name = name;
        this.superType = superType;
        this.defaultKey = defaultKey;
        REGISTRIES.put(superType, this);
    }

    @SuppressWarnings("unchecked")
    public static <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> getRegistry(Class<? super V> type) { return (ForgeRegistry<V>) REGISTRIES.get(type); }

    public static List<ForgeRegistry<?>> getRegistries() { return new ArrayList<>(REGISTRIES.values()); }

    @Override
    public ResourceLocation getRegistryName() { return name; }

    @Override
    public Class<V> getRegistrySuperType() { return superType; }

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        V old = names.putIfAbsent(key, value);
        if (old != null && old != value) throw new IllegalArgumentException(String.format("The name %s has been registered twice, for %s and %s.", key, old, value));
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) { return names.containsKey(key); }

    @Override
    public V getValue(ResourceLocation key) { return names.getOrDefault(key, defaultKey == null ? null : names.get(defaultKey)); }

    @Override
    public Collection<V> getValues() { return Collections.unmodifiableCollection(names.values()); }
}
