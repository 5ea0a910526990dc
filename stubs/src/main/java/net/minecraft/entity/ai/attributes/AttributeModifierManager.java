// Stand-in for Minecraft 1.16.5 net.minecraft.entity.ai.attributes.AttributeModifierManager; see README.md.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike vanilla, which returns null for an attribute missing from the entity's attribute map,
 * func_233779_a_ here creates an instance for any attribute, starting at its default value.
 */
public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();
    private final Consumer<ModifiableAttributeInstance> onChange;

    public AttributeModifierManager(Consumer<ModifiableAttributeInstance> onChangeIn) { onChange = onChangeIn; }

    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) { return instances.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(a, onChange)); }

    public void func_233784_a_(AttributeModifierManager other) {
        other.instances.values().forEach(instance -> func_233779_a_(instance.func_111123_a()).func_233763_a_(instance));
    }

    public ListNBT func_233794_c_() {
        ListNBT list = new ListNBT();
        for (ModifiableAttributeInstance instance : instances.values()) list.add(instance.func_233795_c_());
        return list;
    }

    public void func_233788_a_(ListNBT nbt) {
        for (int i = 0; i < nbt.size(); i++) {
            CompoundNBT tag = nbt.func_150305_b(i);
            Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(tag.func_74779_i("Name")));
            if (attribute != null) func_233779_a_(attribute).func_233799_a_(tag);
        }
    }
}
