// Stand-in for Minecraft 1.16.5 net.minecraft.item.SnowballItem; see README.md.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class SnowballItem extends Item {
    private static final SoundEvent THROW = new SoundEvent(new ResourceLocation("entity.snowball.throw"));

    public SnowballItem(Item.Properties builder) {
        super(builder);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), THROW, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        if (!worldIn.field_72995_K) {
            SnowballEntity snowball = new SnowballEntity(worldIn, playerIn);
            snowball.func_213884_b(stack);
            snowball.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
            worldIn.func_217376_c(snowball);
        }
        if (!playerIn.func_184812_l_()) stack.func_190918_g(1);
        return worldIn.field_72995_K ? ActionResult.func_226248_a_(stack) : new ActionResult<>(ActionResultType.CONSUME, stack);
    }
}
