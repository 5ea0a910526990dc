// Stand-in for Minecraft 1.16.5 net.minecraft.item.BowItem (with Forge 36 additions); see README.md.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

public class BowItem extends Item {
    public BowItem(Item.Properties builder) { super(builder); }

    /**
     * Unlike vanilla, this ignores Infinity, never damages the bow and awards no stat; only
     * creative mode spares ammo and limits pickup.
     */
    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (!(entityLiving instanceof PlayerEntity)) return;
        PlayerEntity player = (PlayerEntity) entityLiving;
        boolean creative = player.func_184812_l_();
        ItemStack ammo = player.func_213356_f(stack);
        ArrowLooseEvent event = new ArrowLooseEvent(player, stack, worldIn, func_77626_a(stack) - timeLeft, !ammo.func_190926_b() || creative);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        int charge = event.getCharge();
        if (charge < 0 || (ammo.func_190926_b() && !creative)) return;
        if (ammo.func_190926_b()) ammo = new ItemStack(Items.field_151032_g);
        float velocity = func_185059_b(charge);
        if (velocity < 0.1D) return;
        if (!worldIn.field_72995_K) {
            AbstractArrowEntity arrow = customArrow(((ArrowItem) ammo.func_77973_b()).func_200887_a(worldIn, ammo, player));
            arrow.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.0F, 1.0F);
            if (velocity == 1.0F) arrow.func_70243_d(true);
            int power = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
            if (power > 0) arrow.func_70239_b(arrow.func_70242_d() + power * 0.5D + 0.5D);
            int punch = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
            if (punch > 0) arrow.func_70240_a(punch);
            if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) arrow.func_70015_d(100);
            if (creative) arrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
            worldIn.func_217376_c(arrow);
        }
        worldIn.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
        // Vanilla also removes the emptied ammo stack from the inventory; this stub only shrinks
        // it.
        if (!creative) ammo.func_190918_g(1);
    }

    public static float func_185059_b(int charge) {
        float f = (float) charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public int func_77626_a(ItemStack stack) { return 72000; }

    @Override
    public UseAction func_77661_b(ItemStack stack) { return UseAction.BOW; }

    /**
     * Forge fires ArrowNockEvent first and may return its result; this stub skips it.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (!playerIn.func_184812_l_() && playerIn.func_213356_f(stack).func_190926_b()) return ActionResult.func_226251_d_(stack);
        playerIn.func_184598_c(handIn);
        return new ActionResult<>(ActionResultType.CONSUME, stack);
    }

    public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) { return arrow; }
}
