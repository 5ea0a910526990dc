// Stand-in for Minecraft 1.16.5 net.minecraft.block.AbstractBlock; see README.md.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.DOWN, Direction.UP};
    protected final Material field_149764_J;
    protected final SoundType soundType;

    /**
     * Only material and sound reach the block; the hardness, resistance and collision flag set on
     * Properties are stored nowhere else, while Minecraft's blocks use them.
     */
    public AbstractBlock(AbstractBlock.Properties properties) {
        field_149764_J = properties.material;
        soundType = properties.soundType;
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {}

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {}

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    public PushReaction func_149656_h(BlockState state) { return field_149764_J.func_186274_m(); }

    public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
        ItemStack stack = useContext.func_195996_i();
        return field_149764_J.func_76222_j() && (stack.func_190926_b() || stack.func_77973_b() != ((Block) this).func_199767_j());
    }

    public static class Properties {
        private final Material material;
        private boolean blocksMovement = true;
        /**
         * Stays null unless set, unlike Minecraft, whose Properties default to the stone sound.
         */
        private SoundType soundType;
        private float hardness;
        private float resistance;

        private Properties(Material materialIn) { material = materialIn; }

        public static AbstractBlock.Properties func_200945_a(Material materialIn) { return new AbstractBlock.Properties(materialIn); }

        public AbstractBlock.Properties func_200942_a() {
            blocksMovement = false;
            return this;
        }

        public AbstractBlock.Properties func_200947_a(SoundType soundTypeIn) {
            soundType = soundTypeIn;
            return this;
        }

        public AbstractBlock.Properties func_200948_a(float hardnessIn, float resistanceIn) {
            hardness = hardnessIn;
            resistance = Math.max(0.0F, resistanceIn);
            return this;
        }

        public AbstractBlock.Properties func_200943_b(float hardnessAndResistance) {
            return func_200948_a(hardnessAndResistance, hardnessAndResistance);
        }
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
        protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) { super(block, values); }

        private BlockState self() { return (BlockState) this; }

        public Block func_177230_c() { return field_235892_c_; }

        public Material func_185904_a() { return field_235892_c_.field_149764_J; }

        public boolean func_196958_f() { return field_235892_c_.field_149764_J == Material.field_151579_a; }

        public boolean func_196953_a(BlockItemUseContext useContext) { return field_235892_c_.func_196253_a(self(), useContext); }

        public final void func_235734_a_(IWorld worldIn, BlockPos pos, int flags) {
            for (Direction direction : UPDATE_ORDER) {
                BlockPos other = pos.func_177972_a(direction);
                BlockState old = worldIn.func_180495_p(other);
                BlockState updated = old.func_177230_c().func_196271_a(old, direction.func_176734_d(), self(), worldIn, other, pos);
                if (updated != old) {
                    if (updated.func_196958_f()) {
                        if (!worldIn.func_201670_d()) worldIn.func_175655_b(other, (flags & 32) == 0);
                    } else {
                        worldIn.func_180501_a(other, updated, flags & -33);
                    }
                }
            }
        }
    }
}
