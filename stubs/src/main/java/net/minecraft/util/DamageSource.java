// Stand-in for Minecraft 1.16.5 net.minecraft.util.DamageSource; see README.md.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.Explosion;

public class DamageSource {
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public static final DamageSource field_76376_m = new DamageSource("magic");
    public static final DamageSource field_82727_n = new DamageSource("wither");
    public final String field_76373_n;
    @Nullable
    private final Entity trueSource;
    /**
     * Only these three flags exist; armor bypass, magic and difficulty scaling, which Minecraft
     * sets on several sources, are absent.
     */
    private boolean fire, projectile, explosion;

    public DamageSource(String damageTypeIn) { this(damageTypeIn, null); }

    private DamageSource(String damageTypeIn, @Nullable Entity trueSourceIn) {
        field_76373_n = damageTypeIn;
        trueSource = trueSourceIn;
    }

    public static DamageSource func_76358_a(LivingEntity mob) { return new DamageSource("mob", mob); }

    public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource("player", player); }

    public static DamageSource func_76353_a(AbstractArrowEntity arrow, @Nullable Entity shooter) { return new DamageSource("arrow", shooter).func_76349_b(); }

    /**
     * source is dropped, so the immediate entity is lost.
     */
    public static DamageSource func_76354_b(Entity source, @Nullable Entity indirect) { return new DamageSource("indirectMagic", indirect); }

    public static DamageSource func_94539_a(@Nullable Explosion explosion) {
        LivingEntity placer = explosion != null ? explosion.func_94613_c() : null;
        return new DamageSource(placer != null ? "explosion.player" : "explosion", placer).func_94540_d();
    }

    @Nullable
    public Entity func_76346_g() { return trueSource; }

    public boolean func_76347_k() { return fire; }

    public DamageSource func_76361_j() {
        fire = true;
        return this;
    }

    public boolean func_76352_a() { return projectile; }

    public DamageSource func_76349_b() {
        projectile = true;
        return this;
    }

    public boolean func_94541_c() { return explosion; }

    public DamageSource func_94540_d() {
        explosion = true;
        return this;
    }

    @Override
    public String toString() { return "DamageSource(" + field_76373_n + ")"; }
}
