// Stand-in for Minecraft 1.16.5 net.minecraft.world.Explosion; see README.md.
package net.minecraft.world;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class Explosion {
    private final World world;
    @Nullable
    private final Entity exploder;
    private final double x, y, z;
    private final float size;

    public Explosion(World worldIn, @Nullable Entity exploderIn, double xIn, double yIn, double zIn, float sizeIn, boolean causesFireIn, Mode modeIn) {
        world = worldIn;
        exploder = exploderIn;
        x = xIn;
        y = yIn;
        z = zIn;
        size = sizeIn;
    }

    public void func_77278_a() {
        float f2 = size * 2.0F;
        AxisAlignedBB box = new AxisAlignedBB(Math.floor(x - f2 - 1), Math.floor(y - f2 - 1), Math.floor(z - f2 - 1),
                Math.floor(x + f2 + 1), Math.floor(y + f2 + 1), Math.floor(z + f2 + 1));
        List<Entity> list = world.func_217357_a(Entity.class, box);
        list.remove(exploder);
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, this, list));
        for (Entity entity : list) {
            double dist = Math.sqrt(entity.func_70092_e(x, y, z)) / f2;
            double dx = entity.func_226277_ct_() - x, dy = entity.func_226278_cu_() + entity.func_70047_e() - y, dz = entity.func_226281_cx_() - z;
            if (dist <= 1.0D && Math.sqrt(dx * dx + dy * dy + dz * dz) != 0.0D) {
                // Damage assumes full exposure, so blocks never shield an entity; Minecraft scales
                // it by the share of sample rays that reach the entity and also knocks entities
                // back.
                double d10 = 1.0D - dist;
                entity.func_70097_a(DamageSource.func_94539_a(this), (float) (int) ((d10 * d10 + d10) / 2.0D * 7.0D * f2 + 1.0D));
            }
        }
    }

    public void func_77279_a(boolean spawnParticles) {
        if (!world.field_72995_K) return;
        float pitch = (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F;
        world.func_184134_a(x, y, z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, pitch, false);
        if (spawnParticles) world.func_195594_a(ParticleTypes.field_197627_t, x, y, z, 1.0D, 0.0D, 0.0D);
    }

    @Nullable
    public LivingEntity func_94613_c() { return exploder instanceof LivingEntity ? (LivingEntity) exploder : null; }

    public enum Mode {
        NONE
    }
}
