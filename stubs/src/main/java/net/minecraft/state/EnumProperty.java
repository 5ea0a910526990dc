// Stand-in for Minecraft 1.16.5 net.minecraft.state.EnumProperty; see README.md.
package net.minecraft.state;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Collection;
import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
    private final ImmutableSet<T> allowedValues;

    protected EnumProperty(String name, Class<T> valueClass, Collection<T> allowedValuesIn) {
        super(name, valueClass);
        // No check for an empty set or repeated names; Minecraft throws on both.
        allowedValues = ImmutableSet.copyOf(allowedValuesIn);
    }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
        return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    @Override
    public Collection<T> func_177700_c() { return allowedValues; }
}
