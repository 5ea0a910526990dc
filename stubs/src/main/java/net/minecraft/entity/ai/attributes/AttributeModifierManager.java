// Stand-in for Minecraft 1.16.5 net.minecraft.entity.ai.attributes.AttributeModifierManager; see README.md.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();
    private final Consumer<ModifiableAttributeInstance> onChange;

    public AttributeModifierManager(Consumer<ModifiableAttributeInstance> onChangeIn) { onChange = onChangeIn; }

    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) { return instances.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(a, onChange)); }
}
