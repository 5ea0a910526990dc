// Stand-in for Forge 36 net.minecraftforge.registries.ForgeRegistry (also its RegistryManager); see README.md.
package net.minecraftforge.registries;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private static final Map<Class<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    private final ResourceLocation name;
    private final Class<V> superType;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> names = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceLocation name, Class<V> superType, @Nullable ResourceLocation defaultKey) {
        for (ForgeRegistry<?> r : REGISTRIES.values())
            if (r.name.equals(name) || r.superType == superType) throw new IllegalArgumentException("Registry " + name + " or type " + superType + " already exists");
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
        ResourceLocation key = Objects.requireNonNull(value, "value must not be null").getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        V old = names.get(key);
        if (old == value) return;
        if (old != null) throw new IllegalArgumentException(String.format("The name %s has been registered twice, for %s and %s.", key, old, value));
        if (keys.containsKey(value))
            throw new IllegalArgumentException(String.format("The object %s has been registered twice, using the names %s and %s.", value, keys.get(value), key));
        names.put(key, value);
        keys.put(value, key);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) { return names.containsKey(key); }

    @Override
    public V getValue(ResourceLocation key) {
        V ret = names.get(key);
        return ret == null && defaultKey != null ? names.get(defaultKey) : ret;
    }

    @Override
    public ResourceLocation getKey(V value) { return keys.getOrDefault(value, defaultKey); }

    @Override
    public Collection<V> getValues() { return Collections.unmodifiableCollection(names.values()); }
}
