// Stand-in for Minecraft 1.16.5 net.minecraft.entity.ai.attributes.RangedAttribute; see README.md.
package net.minecraft.entity.ai.attributes;

import net.minecraft.util.math.MathHelper;

public class RangedAttribute extends Attribute {
    private final double minimumValue;
    private final double maximumValue;

    /**
     * No range checks here; vanilla throws unless minimum ≤ default ≤ maximum.
     */
    public RangedAttribute(String attributeName, double defaultValue, double minimumValueIn, double maximumValueIn) {
        super(attributeName, defaultValue);
        minimumValue = minimumValueIn;
        maximumValue = maximumValueIn;
    }

    @Override
    public double func_233753_a_(double value) { return MathHelper.func_151237_a(value, minimumValue, maximumValue); }
}
