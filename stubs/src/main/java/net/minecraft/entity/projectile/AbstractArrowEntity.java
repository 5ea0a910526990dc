// Stand-in for Minecraft 1.16.5 net.minecraft.entity.projectile.AbstractArrowEntity; see README.md.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class AbstractArrowEntity extends ProjectileEntity {
    public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    private double damage = 2.0D;
    private int knockbackStrength;
    private boolean critical, inGround, leftOwner;

    protected AbstractArrowEntity(World worldIn, LivingEntity shooter) {
        super(worldIn, 0.5F, 0.5F, shooter);
        if (shooter instanceof PlayerEntity) field_70251_a = PickupStatus.ALLOWED;
    }

    public void func_70239_b(double damageIn) { damage = damageIn; }

    public double func_70242_d() { return damage; }

    public void func_70243_d(boolean critical) { this.critical = critical; }

    public void func_70240_a(int knockbackStrengthIn) { knockbackStrength = knockbackStrengthIn; }

    /**
     * Samples the path in 0.05-block steps instead of using vanilla's exact ray trace; water drag
     * and despawning after 1200 ticks in the ground are absent here.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (inGround || field_70170_p.field_72995_K) return;
        Entity owner = func_234616_v_();
        leftOwner |= owner == null || !owner.func_174813_aQ().func_72326_a(func_174813_aQ().func_186662_g(1.0D));
        Vector3d m = func_213322_ci();
        double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
        double speed = Math.sqrt(m.field_72450_a * m.field_72450_a + m.field_72448_b * m.field_72448_b + m.field_72449_c * m.field_72449_c);
        int steps = Math.max(1, (int) Math.ceil(speed / 0.05D));
        RayTraceResult hit = null;
        Vector3d hitAt = null;
        for (int i = 1; i <= steps && hit == null; i++) {
            Vector3d at = new Vector3d(x + m.field_72450_a * i / steps, y + m.field_72448_b * i / steps, z + m.field_72449_c * i / steps);
            AxisAlignedBB near = new AxisAlignedBB(at.field_72450_a, at.field_72448_b, at.field_72449_c, at.field_72450_a, at.field_72448_b, at.field_72449_c).func_186662_g(0.3D);
            for (LivingEntity e : field_70170_p.func_217357_a(LivingEntity.class, near))
                if (hit == null && e.func_70089_S() && (e != owner || leftOwner)) hit = new EntityRayTraceResult(e, at);
            BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
            if (hit == null && solidAt(pos))
                hit = new BlockRayTraceResult(at, Direction.func_176737_a((float) -m.field_72450_a, (float) -m.field_72448_b, (float) -m.field_72449_c), pos, false);
            hitAt = at;
        }
        if (hit != null && !MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Arrow(this, hit))) {
            if (hit instanceof EntityRayTraceResult) {
                hitEntity(((EntityRayTraceResult) hit).func_216348_a(), m, speed);
            } else {
                double back = speed > 0.0D ? 0.05D / speed : 0.0D;
                func_70107_b(hitAt.field_72450_a - m.field_72450_a * back, hitAt.field_72448_b - m.field_72448_b * back, hitAt.field_72449_c - m.field_72449_c * back);
                func_213293_j(0.0D, 0.0D, 0.0D);
                inGround = true;
                critical = false;
            }
            if (inGround || !func_70089_S()) return;
            m = func_213322_ci();
        }
        func_70107_b(x + m.field_72450_a, y + m.field_72448_b, z + m.field_72449_c);
        func_213293_j(m.field_72450_a * 0.99D, m.field_72448_b * 0.99D - 0.05D, m.field_72449_c * 0.99D);
    }

    /**
     * The stored knockback strength is never applied here; vanilla pushes the target by it and
     * also handles piercing.
     */
    private void hitEntity(Entity target, Vector3d m, double speed) {
        int amount = (int) Math.ceil(MathHelper.func_151237_a(speed * damage, 0.0D, 2.147483647E9D));
        if (critical) amount = (int) Math.min((long) field_70146_Z.nextInt(amount / 2 + 2) + amount, 2147483647L);
        if (func_70027_ad()) target.func_70015_d(5);
        Entity owner = func_234616_v_();
        if (target.func_70097_a(DamageSource.func_76353_a(this, owner == null ? this : owner), (float) amount)) func_70106_y();
        else func_213293_j(m.field_72450_a * -0.1D, m.field_72448_b * -0.1D, m.field_72449_c * -0.1D);
    }

    @Override
    public void func_70100_b_(PlayerEntity entityIn) {
        if (field_70170_p.field_72995_K || !inGround) return;
        // Always gives back a plain arrow; vanilla returns the arrow's own stack, such as a tipped
        // one.
        if (field_70251_a == PickupStatus.ALLOWED && entityIn.func_191521_c(new ItemStack(Items.field_151032_g))
                || field_70251_a == PickupStatus.CREATIVE_ONLY && entityIn.func_184812_l_()) func_70106_y();
    }

    public enum PickupStatus {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }
}
