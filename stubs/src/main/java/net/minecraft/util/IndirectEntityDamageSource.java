// Stand-in for Minecraft 1.16.5 net.minecraft.util.IndirectEntityDamageSource; see README.md.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
    @Nullable
    private final Entity indirectEntity;

    public IndirectEntityDamageSource(String damageTypeIn, Entity source, @Nullable Entity indirectEntityIn) {
        super(damageTypeIn, source);
        indirectEntity = indirectEntityIn;
    }

    @Nullable
    @Override
    public Entity func_76364_f() { return field_76386_o; }

    @Nullable
    @Override
    public Entity func_76346_g() { return indirectEntity; }
}
