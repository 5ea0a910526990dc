// Stand-in for Minecraft 1.16.5 net.minecraft.util.EntityDamageSource; see README.md.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    @Nullable
    protected final Entity field_76386_o;

    public EntityDamageSource(String damageTypeIn, @Nullable Entity source) {
        super(damageTypeIn);
        field_76386_o = source;
    }

    @Nullable
    @Override
    public Entity func_76346_g() { return field_76386_o; }
}
