// Stand-in for Minecraft 1.16.5 net.minecraft.enchantment.Enchantments; see README.md.
package net.minecraft.enchantment;

public class Enchantments {
    /**
     * Only three of Minecraft's enchantments exist here.
     */
    public static final Enchantment field_185309_u = register("power");
    public static final Enchantment field_185310_v = register("punch");
    public static final Enchantment field_185311_w = register("flame");

    private static Enchantment register(String key) {
        return new Enchantment() {}.setRegistryName("minecraft", key);
    }
}
