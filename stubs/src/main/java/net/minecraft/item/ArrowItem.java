// Stand-in for Minecraft 1.16.5 net.minecraft.item.ArrowItem; see README.md.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.world.World;

public class ArrowItem extends Item {
    public ArrowItem(Item.Properties builder) { super(builder); }

    public AbstractArrowEntity func_200887_a(World worldIn, ItemStack stack, LivingEntity shooter) {
        ArrowEntity arrow = new ArrowEntity(worldIn, shooter);
        arrow.func_184555_a(stack);
        return arrow;
    }
}
