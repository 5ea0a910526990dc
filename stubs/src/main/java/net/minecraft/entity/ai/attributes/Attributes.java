// Stand-in for Minecraft 1.16.5 net.minecraft.entity.ai.attributes.Attributes; see README.md.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233818_a_ = register("generic.max_health", new RangedAttribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D));
    public static final Attribute field_233821_d_ = register("generic.movement_speed", new RangedAttribute("attribute.name.generic.movement_speed", (double) 0.7F, 0.0D, 1024.0D));
    public static final Attribute field_233823_f_ = register("generic.attack_damage", new RangedAttribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D));
    public static final Attribute field_233825_h_ = register("generic.attack_speed", new RangedAttribute("attribute.name.generic.attack_speed", 4.0D, 0.0D, 1024.0D));

    /**
     * Only sets the registry name here; vanilla also adds the attribute to the game's attribute
     * registry.
     */
    private static Attribute register(String id, Attribute attribute) { return attribute.setRegistryName("minecraft", id); }
}
