// Stand-in for Minecraft 1.16.5 net.minecraft.entity.projectile.SnowballEntity; see README.md.
package net.minecraft.entity.projectile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class SnowballEntity extends ProjectileItemEntity {
    public SnowballEntity(World worldIn, LivingEntity throwerIn) { super(worldIn, throwerIn); }
}
