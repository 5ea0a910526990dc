// Stand-in for Minecraft 1.16.5 net.minecraft.block.Block; see README.md.
package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class Block extends AbstractBlock implements IItemProvider {
    private static final Map<BlockState, Integer> STATE_IDS = new IdentityHashMap<>();
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        field_176227_L = builder.func_235882_a_(Block::func_176223_P, BlockState::new);
        func_180632_j(field_176227_L.func_177621_b());
    }

    /**
     * Ids here are handed out on first request, counting from 0 in call order, and null gets one
     * too; Minecraft reads ids from its registry and gives null 0.
     */
    public static int func_196246_j(@Nullable BlockState state) { return STATE_IDS.computeIfAbsent(state, s -> STATE_IDS.size()); }

    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    /**
     * Ignores the tile entity, entity and tool, and always drops exactly one of the block's own
     * item; Minecraft rolls the block's loot table instead.
     */
    public static void func_220054_a(BlockState state, World worldIn, BlockPos pos, @Nullable TileEntity tileEntityIn, @Nullable Entity entityIn, ItemStack stack) {
        func_180635_a(worldIn, pos, new ItemStack(state.func_177230_c().func_199767_j()));
    }

    public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
        // There is no doTileDrops game rule check here, unlike Minecraft, which also skips the
        // drop when that rule is off.
        if (worldIn.field_72995_K || stack.func_190926_b()) return;
        double x = pos.func_177958_n() + worldIn.field_73012_v.nextFloat() * 0.5F + 0.25D;
        double y = pos.func_177956_o() + worldIn.field_73012_v.nextFloat() * 0.5F + 0.25D;
        double z = pos.func_177952_p() + worldIn.field_73012_v.nextFloat() * 0.5F + 0.25D;
        ItemEntity entity = new ItemEntity(worldIn, x, y, z, stack);
        entity.func_174869_p();
        worldIn.func_217376_c(entity);
    }

    public final BlockState func_176223_P() { return defaultState; }

    protected final void func_180632_j(BlockState state) { defaultState = state; }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {}

    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        worldIn.func_217378_a(player, 2001, pos, func_196246_j(state));
    }

    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {}

    public SoundType func_220072_p(BlockState state) { return soundType; }

    public Item func_199767_j() { return Item.field_179220_a.getOrDefault(this, Items.field_190931_a); }

    public boolean hasTileEntity(BlockState state) { return this instanceof ITileEntityProvider; }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_196283_a_(world) : null;
    }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
