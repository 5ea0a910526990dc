// Stand-in for Minecraft 1.16.5 net.minecraft.entity.monster.ZombieEntity; see README.md.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ZombieEntity extends LivingEntity {
    public ZombieEntity(World worldIn) {
        super(worldIn, 0.6F, 1.95F);
        func_110148_a(Attributes.field_233823_f_).func_111128_a(3.0D);
    }

    /**
     * Deals only the attack damage value; vanilla also adds knockback, enchantment bonuses and
     * fire from a burning zombie.
     */
    public boolean func_70652_k(Entity entityIn) {
        return entityIn.func_70097_a(DamageSource.func_76358_a(this), (float) func_110148_a(Attributes.field_233823_f_).func_111126_e());
    }

    @Override
    public boolean func_70662_br() { return true; }
}
