// Stand-in for Minecraft 1.16.5 net.minecraft.state.StateHolder; see README.md.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;

public abstract class StateHolder<O, S> {
    protected final O field_235892_c_;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    private Map<Map<Property<?>, Comparable<?>>, S> states;

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> valuesIn) {
        field_235892_c_ = owner;
        values = valuesIn;
    }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
        return property.func_177699_b().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> key = new HashMap<>(values);
        key.put(property, value);
        // Looks up the whole value map, so a property this state lacks gives the not-allowed
        // message, not Minecraft's does-not-exist one.
        S state = states.get(key);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_);
        return state;
    }

    public void func_235899_a_(Map<Map<Property<?>, Comparable<?>>, S> statesIn) { states = statesIn; }
}
