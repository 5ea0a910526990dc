// Stand-in for Minecraft 1.16.5 net.minecraft.entity.ai.attributes.ModifiableAttributeInstance; see README.md.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class ModifiableAttributeInstance {
    private final Attribute genericAttribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Consumer<ModifiableAttributeInstance> onChange;
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute, Consumer<ModifiableAttributeInstance> onChangeIn) {
        genericAttribute = attribute;
        onChange = onChangeIn;
        baseValue = attribute.func_233754_a_();
    }

    public Attribute func_111123_a() { return genericAttribute; }

    public void func_111128_a(double value) {
        if (value != baseValue) {
            baseValue = value;
            onChange.accept(this);
        }
    }

    public void func_233763_a_(ModifiableAttributeInstance other) {
        baseValue = other.baseValue;
        modifiers.clear();
        modifiers.putAll(other.modifiers);
        onChange.accept(this);
    }

    public void func_233769_c_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.func_111167_a(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        onChange.accept(this);
    }

    public void func_111124_b(AttributeModifier modifier) {
        if (modifiers.remove(modifier.func_111167_a()) != null) onChange.accept(this);
    }

    /**
     * Every applied modifier is written, and the Modifiers list is always written; vanilla saves
     * only the permanent modifiers and omits the list when there are none.
     */
    public CompoundNBT func_233795_c_() {
        CompoundNBT tag = new CompoundNBT();
        tag.func_74778_a("Name", genericAttribute.getRegistryName().toString());
        tag.func_74780_a("Base", baseValue);
        ListNBT list = new ListNBT();
        for (AttributeModifier m : modifiers.values()) list.add(m.func_233801_e_());
        tag.func_218657_a("Modifiers", list);
        return tag;
    }

    public void func_233799_a_(CompoundNBT nbt) {
        baseValue = nbt.func_74769_h("Base");
        ListNBT list = nbt.func_150295_c("Modifiers", 10);
        for (int i = 0; i < list.size(); i++) {
            AttributeModifier modifier = AttributeModifier.func_233800_a_(list.func_150305_b(i));
            modifiers.put(modifier.func_111167_a(), modifier);
        }
        onChange.accept(this);
    }

    public double func_111126_e() {
        double base = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) base += m.func_111164_d();
        double value = base;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.func_111164_d();
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0D + m.func_111164_d();
        return genericAttribute.func_233753_a_(value);
    }
}
