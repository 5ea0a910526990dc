// Stand-in for Minecraft 1.16.5 net.minecraft.entity.projectile.ProjectileItemEntity; see README.md.
package net.minecraft.entity.projectile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ProjectileEntity {
    private ItemStack item = ItemStack.field_190927_a;

    protected ProjectileItemEntity(World worldIn, LivingEntity thrower) { super(worldIn, 0.25F, 0.25F, thrower); }

    /**
     * Minecraft ignores an untagged stack of its default item here, but this stub always stores
     * the copy.
     */
    public void func_213884_b(ItemStack stack) {
        item = stack.func_77946_l();
        item.func_190920_e(1);
    }
}
