// Stand-in for Minecraft 1.16.5 net.minecraft.block.Blocks; see README.md.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150350_a = register("air", AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a());
    public static final Block field_150340_R = register("gold_block", metal(3.0F));
    public static final Block field_150339_S = register("iron_block", metal(5.0F));
    public static final Block field_150484_ah = register("diamond_block", metal(5.0F));
    public static final Block field_150475_bE = register("emerald_block", metal(5.0F));
    /**
     * The chest uses the metal blocks' material and sets no sound; Minecraft's chest is wood with
     * wood sound.
     */
    public static final Block field_150486_ae = new ChestBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(2.5F))
            .setRegistryName(new ResourceLocation("chest"));
    public static final Block field_185779_df = register("structure_block", AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(-1.0F, 3600000.0F));

    private static AbstractBlock.Properties metal(float hardness) {
        return AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(hardness, 6.0F).func_200947_a(SoundType.field_185852_e);
    }

    private static Block register(String key, AbstractBlock.Properties properties) {
        return new Block(properties).setRegistryName(new ResourceLocation(key));
    }
}
