// Stand-in for Minecraft 1.16.5 net.minecraft.item.ItemUseContext; see README.md.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
    @Nullable
    private final PlayerEntity player;
    final Hand hand;
    final BlockRayTraceResult rayTraceResult;
    private final World world;
    private final ItemStack item;

    public ItemUseContext(PlayerEntity player, Hand handIn, BlockRayTraceResult rayTraceResultIn) {
        this(player.field_70170_p, player, handIn, player.func_184586_b(handIn), rayTraceResultIn);
    }

    protected ItemUseContext(World worldIn, @Nullable PlayerEntity player, Hand handIn, ItemStack heldItem, BlockRayTraceResult rayTraceResultIn) {
        this.player = player;
        hand = handIn;
        rayTraceResult = rayTraceResultIn;
        item = heldItem;
        world = worldIn;
    }

    public BlockPos func_195995_a() { return rayTraceResult.func_216350_a(); }

    @Nullable
    public PlayerEntity func_195999_j() { return player; }

    public World func_195991_k() { return world; }

    public ItemStack func_195996_i() { return item; }

    /**
     * With no player this throws NullPointerException; vanilla returns NORTH instead.
     */
    public Direction func_195992_f() { return Direction.func_176733_a(player.field_70177_z); }
}
