// Stand-in for Minecraft 1.16.5 net.minecraft.item.Item (with Forge 36 additions); see README.md.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected static final Random field_77697_d = new Random();
    private final int maxStackSize;
    @Nullable
    private final Food food;
    @Nullable
    private final ItemStackTileEntityRenderer ister;

    public Item(Item.Properties properties) {
        maxStackSize = properties.maxStackSize;
        food = properties.food;
        try {
            // Vanilla Forge calls the renderer supplier only on the physical client; this stub
            // calls it on every side.
            ister = properties.ister == null ? null : properties.ister.get().call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Item func_199767_j() { return this; }

    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (!func_219971_r()) return ActionResult.func_226250_c_(stack);
        if (!playerIn.func_71043_e(food.func_221468_d())) return ActionResult.func_226251_d_(stack);
        playerIn.func_184598_c(handIn);
        return new ActionResult<>(ActionResultType.CONSUME, stack);
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        return func_219971_r() ? entityLiving.func_213357_a(worldIn, stack) : stack;
    }

    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {}

    /**
     * Always 32 for food; vanilla gives fast foods 16, which this stub has no notion of.
     */
    public int func_77626_a(ItemStack stack) { return stack.func_77973_b().func_219971_r() ? 32 : 0; }

    public UseAction func_77661_b(ItemStack stack) { return stack.func_77973_b().func_219971_r() ? UseAction.EAT : UseAction.NONE; }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {}

    public int func_77639_j() { return maxStackSize; }

    public boolean func_219971_r() { return food != null; }

    @Nullable
    public Food func_219967_s() { return food; }

    public final ItemStackTileEntityRenderer getItemStackTileEntityRenderer() {
        return ister != null ? ister : ItemStackTileEntityRenderer.field_147719_a;
    }

    @Override
    public String toString() { return getRegistryName() == null ? super.toString() : getRegistryName().func_110623_a(); }

    public static class Properties {
        private int maxStackSize = 64;
        private ItemGroup group;
        private Food food;
        private Supplier<Callable<ItemStackTileEntityRenderer>> ister;

        public Item.Properties func_221540_a(Food foodIn) {
            food = foodIn;
            return this;
        }

        public Item.Properties func_200917_a(int maxStackSizeIn) {
            maxStackSize = maxStackSizeIn;
            return this;
        }

        /**
         * The group is stored but never read by Item here; vanilla keeps it as the item's creative
         * tab.
         */
        public Item.Properties func_200916_a(ItemGroup groupIn) {
            group = groupIn;
            return this;
        }

        public Item.Properties setISTER(Supplier<Callable<ItemStackTileEntityRenderer>> isterIn) {
            ister = isterIn;
            return this;
        }
    }
}
