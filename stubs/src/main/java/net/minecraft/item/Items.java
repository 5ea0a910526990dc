// Stand-in for Minecraft 1.16.5 net.minecraft.item.Items; see README.md.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_151034_e = register("apple", new Item(new Item.Properties().func_221540_a(new Food(4, 0.3F, false))));
    public static final Item field_151031_f = register("bow", new BowItem(new Item.Properties().func_200917_a(1)));
    public static final Item field_151032_g = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item field_151153_ao = register("golden_apple", new Item(new Item.Properties().func_221540_a(new Food(4, 1.2F, true))));
    public static final Item field_151068_bn = register("potion", new PotionItem(new Item.Properties().func_200917_a(1)));
    public static final Item field_151069_bo = register("glass_bottle", new Item(new Item.Properties()));
    /**
     * Vanilla uses dedicated subclasses for spectral and tipped arrows.
     */
    public static final Item field_185166_h = register("spectral_arrow", new ArrowItem(new Item.Properties()));
    public static final Item field_185167_i = register("tipped_arrow", new ArrowItem(new Item.Properties()));

    /**
     * Only names the item; vanilla also registers it.
     */
    private static Item register(String key, Item item) { return item.setRegistryName(new ResourceLocation(key)); }
}
