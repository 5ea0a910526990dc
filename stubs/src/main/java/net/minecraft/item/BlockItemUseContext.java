// Stand-in for Minecraft 1.16.5 net.minecraft.item.BlockItemUseContext; see README.md.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    protected boolean replaceClicked;

    public BlockItemUseContext(ItemUseContext context) {
        this(context.func_195991_k(), context.func_195999_j(), context.hand, context.func_195996_i(), context.rayTraceResult);
    }

    protected BlockItemUseContext(World worldIn, @Nullable PlayerEntity playerIn, Hand handIn, ItemStack stackIn, BlockRayTraceResult rayTraceResultIn) {
        super(worldIn, playerIn, handIn, stackIn, rayTraceResultIn);
        offsetPos = rayTraceResultIn.func_216350_a().func_177972_a(rayTraceResultIn.func_216354_b());
        replaceClicked = worldIn.func_180495_p(rayTraceResultIn.func_216350_a()).func_196953_a(this);
    }

    @Override
    public BlockPos func_195995_a() {
        return replaceClicked ? super.func_195995_a() : offsetPos;
    }

    public boolean func_196011_b() {
        return replaceClicked || func_195991_k().func_180495_p(func_195995_a()).func_196953_a(this);
    }

    public Direction func_196010_d() {
        return Direction.func_196054_a(func_195999_j())[0];
    }
}
