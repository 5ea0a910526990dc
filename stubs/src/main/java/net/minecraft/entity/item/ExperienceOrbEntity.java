// Stand-in for Minecraft 1.16.5 net.minecraft.entity.item.ExperienceOrbEntity; see README.md.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
    private final int xpValue;

    public ExperienceOrbEntity(World worldIn, double x, double y, double z, int expValue) {
        super(worldIn, 0.5F, 0.5F);
        func_70634_a(x, y, z);
        xpValue = expValue;
    }

    /**
     * Grants the XP at once, with no pickup cooldown or Mending repair, both of which vanilla
     * applies.
     */
    @Override
    public void func_70100_b_(PlayerEntity entityIn) {
        if (field_70170_p.field_72995_K) return;
        if (xpValue > 0) entityIn.func_195068_e(xpValue);
        func_70106_y();
    }
}
