// Stand-in for Minecraft 1.16.5 net.minecraft.entity.projectile.ArrowEntity; see README.md.
package net.minecraft.entity.projectile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public class ArrowEntity extends AbstractArrowEntity {
    public ArrowEntity(World worldIn, LivingEntity shooter) { super(worldIn, shooter); }

    /**
     * Vanilla copies potion effects from tipped arrows; this stub throws instead.
     */
    public void func_184555_a(ItemStack stack) {
        if (stack.func_77973_b() != Items.field_151032_g) throw new UnsupportedOperationException("stand-in: tipped and spectral arrows are not modelled");
    }
}
