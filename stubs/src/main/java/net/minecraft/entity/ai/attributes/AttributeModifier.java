// Stand-in for Minecraft 1.16.5 net.minecraft.entity.ai.attributes.AttributeModifier; see README.md.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;
import net.minecraft.nbt.CompoundNBT;

public class AttributeModifier {
    private final double amount;
    private final Operation operation;
    private final String name;
    private final UUID id;

    public AttributeModifier(UUID uuid, String nameIn, double amountIn, Operation operationIn) {
        id = uuid;
        name = nameIn;
        amount = amountIn;
        operation = operationIn;
    }

    public UUID func_111167_a() { return id; }

    public Operation func_220375_c() { return operation; }

    public double func_111164_d() { return amount; }

    public CompoundNBT func_233801_e_() {
        CompoundNBT tag = new CompoundNBT();
        tag.func_74778_a("Name", name);
        tag.func_74780_a("Amount", amount);
        tag.func_74768_a("Operation", operation.ordinal());
        tag.func_186854_a("UUID", id);
        return tag;
    }

    public static AttributeModifier func_233800_a_(CompoundNBT nbt) {
        // An out-of-range Operation throws here, unlike Minecraft, which logs a warning and
        // returns null.
        return new AttributeModifier(nbt.func_186857_a("UUID"), nbt.func_74779_i("Name"), nbt.func_74769_h("Amount"), Operation.values()[nbt.func_74762_e("Operation")]);
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
