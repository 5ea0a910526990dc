// Stand-in for Minecraft 1.16.5 net.minecraft.entity.ai.attributes.AttributeModifier; see README.md.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double amount;
    private final AttributeModifier.Operation operation;
    private final String name;
    private final UUID id;

    public AttributeModifier(UUID uuid, String nameIn, double amountIn, AttributeModifier.Operation operationIn) {
        id = uuid;
        name = nameIn;
        amount = amountIn;
        operation = operationIn;
    }

    public UUID func_111167_a() { return id; }

    public AttributeModifier.Operation func_220375_c() { return operation; }

    public double func_111164_d() { return amount; }

    @Override
    public boolean equals(Object o) { return o instanceof AttributeModifier && id.equals(((AttributeModifier) o).id); }

    @Override
    public int hashCode() { return id.hashCode(); }

    @Override
    public String toString() { return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}"; }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
