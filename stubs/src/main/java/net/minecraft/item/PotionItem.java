// Stand-in for Minecraft 1.16.5 net.minecraft.item.PotionItem; see README.md.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PotionItem extends Item {
    public PotionItem(Item.Properties builder) { super(builder); }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // Vanilla also applies the potion's effects and awards a use stat; this stub only swaps
        // the potion for a bottle.
        if (!(entityLiving instanceof PlayerEntity) || ((PlayerEntity) entityLiving).func_184812_l_()) return stack;
        stack.func_190918_g(1);
        if (stack.func_190926_b()) return new ItemStack(Items.field_151069_bo);
        ((PlayerEntity) entityLiving).func_191521_c(new ItemStack(Items.field_151069_bo));
        return stack;
    }

    @Override
    public int func_77626_a(ItemStack stack) { return 32; }

    @Override
    public UseAction func_77661_b(ItemStack stack) { return UseAction.DRINK; }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        playerIn.func_184598_c(handIn);
        return new ActionResult<>(ActionResultType.CONSUME, playerIn.func_184586_b(handIn));
    }
}
