// Stand-in for Minecraft 1.16.5 net.minecraft.entity.boss.WitherEntity; see README.md.
package net.minecraft.entity.boss;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

public class WitherEntity extends LivingEntity {
    /**
     * Minecraft's constructor also takes the EntityType that sets this size.
     */
    public WitherEntity(World worldIn) {
        super(worldIn, 0.9F, 3.5F);
        func_110148_a(Attributes.field_233818_a_).func_111128_a(300.0D);
        func_70606_j(300.0F);
    }

    @Override
    public boolean func_70662_br() { return true; }
}
