// Stand-in for Minecraft 1.16.5 net.minecraft.entity.projectile.ProjectileEntity; see README.md.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    @Nullable
    private Entity owner;

    protected ProjectileEntity(World worldIn, float width, float height, LivingEntity shooter) {
        super(worldIn, width, height);
        func_70634_a(shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_());
        func_212361_a(shooter);
    }

    public void func_212361_a(@Nullable Entity entityIn) { owner = entityIn; }

    @Nullable
    public Entity func_234616_v_() { return owner; }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // A zero direction gives NaN motion here, whereas vanilla's normalize yields zero.
        double length = Math.sqrt(x * x + y * y + z * z), spread = 0.0075D * inaccuracy;
        x = (x / length + field_70146_Z.nextGaussian() * spread) * velocity;
        y = (y / length + field_70146_Z.nextGaussian() * spread) * velocity;
        z = (z / length + field_70146_Z.nextGaussian() * spread) * velocity;
        func_213293_j(x, y, z);
        field_70177_z = (float) Math.toDegrees(Math.atan2(x, z));
        field_70125_A = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
    }

    /**
     * Adds all of the shooter's motion; vanilla skips the vertical part while the shooter is on
     * the ground.
     */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double r = Math.PI / 180.0D;
        func_70186_c(-Math.sin(yaw * r) * Math.cos(pitch * r), -Math.sin((pitch + pitchOffset) * r), Math.cos(yaw * r) * Math.cos(pitch * r), velocity, inaccuracy);
        Vector3d own = func_213322_ci(), theirs = shooter.func_213322_ci();
        func_213293_j(own.field_72450_a + theirs.field_72450_a, own.field_72448_b + theirs.field_72448_b, own.field_72449_c + theirs.field_72449_c);
    }
}
