// Stand-in for Minecraft 1.16.5 net.minecraft.item.BlockItemUseContext; see README.md.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    protected boolean replaceClicked;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.hand, context.func_195996_i(), context.rayTraceResult);
        offsetPos = rayTraceResult.func_216350_a().func_177972_a(rayTraceResult.func_216354_b());
        replaceClicked = func_195991_k().func_180495_p(rayTraceResult.func_216350_a()).func_196953_a(this);
    }

    @Override
    public BlockPos func_195995_a() { return replaceClicked ? super.func_195995_a() : offsetPos; }

    public boolean func_196011_b() { return replaceClicked || func_195991_k().func_180495_p(func_195995_a()).func_196953_a(this); }

    public Direction func_196010_d() { return Direction.func_196054_a(func_195999_j())[0]; }
}
