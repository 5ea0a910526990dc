// Stand-in for Minecraft 1.16.5 net.minecraft.world.IWorld; see README.md.
package net.minecraft.world;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IEntityReader, IWorldReader, IWorldWriter {
    Random func_201674_k();

    void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data);

    default void func_230547_a_(BlockPos pos, Block block) {}

    default int func_234938_ad_() { return func_230315_m_().func_241513_m_(); }
}
