// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.WorldGenRegion (the generating chunks of a server world: blocks are set without neighbour updates, the surface is the generator's); see README.md.
package net.minecraft.world.gen;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.server.ServerWorld;

public class WorldGenRegion implements ISeedReader {
    private final ServerWorld world;

    public WorldGenRegion(ServerWorld world) { this.world = world; }

    @Override
    public Random func_201674_k() { return world.func_201674_k(); }

    @Override
    public void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data) {}

    /**
     * Entities are looked up across the whole world here; the real region returns an empty list.
     */
    @Override
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB aabb) { return world.func_217357_a(clazz, aabb); }

    @Override
    public List<? extends PlayerEntity> func_217369_A() { return Collections.emptyList(); }

    @Override
    public int func_201676_a(Heightmap.Type heightmapType, int x, int z) { return world.func_72863_F().func_201711_g().func_222529_a(x, z, heightmapType); }

    @Override
    public DimensionType func_230315_m_() { return world.func_230315_m_(); }

    @Override
    public boolean func_201670_d() { return false; }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) { return world.func_175625_s(pos); }

    @Override
    public BlockState func_180495_p(BlockPos pos) { return world.func_180495_p(pos); }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) { return world.func_180501_a(pos, state, 2 | 16); }

    @Override
    public boolean func_217377_a(BlockPos pos, boolean isMoving) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }

    /**
     * Ignores dropBlock and replaces air too; the real region returns false on air and spawns
     * drops when asked.
     */
    @Override
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) { return func_217377_a(pos, false); }
}
