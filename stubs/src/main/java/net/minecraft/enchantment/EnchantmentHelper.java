// Stand-in for Minecraft 1.16.5 net.minecraft.enchantment.EnchantmentHelper; see README.md.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        if (stack.func_190926_b() || stack.func_77978_p() == null) return 0;
        ListNBT list = stack.func_77978_p().func_150295_c("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT entry = list.func_150305_b(i);
            if (enchantment.getRegistryName().equals(ResourceLocation.func_208304_a(entry.func_74779_i("id")))) return MathHelper.func_76125_a(entry.func_74762_e("lvl"), 0, 255);
        }
        return 0;
    }
}
