// Stand-in for Minecraft 1.16.5 net.minecraft.state.StateContainer; see README.md.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final List<S> validStates = new ArrayList<>();

    protected StateContainer(O owner, IFactory<O, S> factory, Map<String, Property<?>> properties) {
        List<Map<Property<?>, Comparable<?>>> combos = List.of(new LinkedHashMap<>());
        for (Property<?> property : new TreeMap<>(properties).values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(combo);
                    map.put(property, value);
                    next.add(map);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
        for (Map<Property<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, ImmutableMap.copyOf(combo));
            table.put(combo, state);
            validStates.add(state);
        }
        validStates.forEach(state -> state.func_235899_a_(table));
    }

    public S func_177621_b() { return validStates.get(0); }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new HashMap<>();

        public Builder(O ownerIn) { owner = ownerIn; }

        public Builder<O, S> func_206894_a(Property<?>... propertiesIn) {
            // A repeated name replaces the earlier property; Minecraft throws, and also checks the
            // name and value count.
            for (Property<?> property : propertiesIn) properties.put(property.func_177701_a(), property);
            return this;
        }

        /**
         * defaultState goes unused; Minecraft builds the state codec from it.
         */
        public StateContainer<O, S> func_235882_a_(Function<O, S> defaultState, IFactory<O, S> factory) { return new StateContainer<>(owner, factory, properties); }
    }

    public interface IFactory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }
}
