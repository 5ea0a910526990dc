// Stand-in for Minecraft 1.16.5 net.minecraft.entity.projectile.AbstractArrowEntity; see README.md.
package net.minecraft.entity.projectile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
    public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    private double damage = 2.0D;
    private int knockbackStrength;
    private boolean critical;

    protected AbstractArrowEntity(World worldIn, LivingEntity shooter) {
        super(worldIn, 0.5F, 0.5F, shooter);
        if (shooter instanceof PlayerEntity) field_70251_a = PickupStatus.ALLOWED;
    }

    public void func_70239_b(double damageIn) {
        damage = damageIn;
    }

    public double func_70242_d() {
        return damage;
    }

    public void func_70243_d(boolean critical) {
        this.critical = critical;
    }

    public boolean func_70241_g() {
        return critical;
    }

    public void func_70240_a(int knockbackStrengthIn) {
        knockbackStrength = knockbackStrengthIn;
    }

    public enum PickupStatus {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }
}
