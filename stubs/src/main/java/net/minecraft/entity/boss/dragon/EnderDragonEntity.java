// Stand-in for Minecraft 1.16.5 net.minecraft.entity.boss.dragon.EnderDragonEntity; see README.md.
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

public class EnderDragonEntity extends LivingEntity {
    /**
     * Minecraft's constructor also takes the EntityType that sets this size.
     */
    public EnderDragonEntity(World worldIn) {
        super(worldIn, 16.0F, 8.0F);
        func_110148_a(Attributes.field_233818_a_).func_111128_a(200.0D);
        func_70606_j(200.0F);
    }
}
