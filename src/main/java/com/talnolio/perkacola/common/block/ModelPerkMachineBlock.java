/*
 * Defines a two-block-tall machine whose halves are one block type, told apart by the PART state
 * property. Placing the item puts the bottom half where clicked, and on the server a top half is
 * written one block above. Placement is refused when there is no replaceable space above.
 * Neighbour updates remove a half whose partner block is gone, and when a player breaks one half
 * the other is cleared too, with its drops spawned for players not in creative mode. Subclasses
 * supply the right-click behaviour, and getBottle maps the registry name to a bottle item.
 */
package com.talnolio.perkacola.common.block;

import com.talnolio.perkacola.common.item.PerkBottleItem;
import com.talnolio.perkacola.common.perk.PerkManager;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class ModelPerkMachineBlock extends ContainerBlock {
    /**
     * Stored in the block state as "top" or "bottom", the strings MachinePart.func_176610_l
     * returns.
     */
    public static final EnumProperty<MachinePart> PART = EnumProperty.func_177709_a("part", MachinePart.class);

    public ModelPerkMachineBlock(String nameIn){
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(8.0F).func_200947_a(SoundType.field_185852_e));
        // The default state is the lower half facing north, and placement only changes the facing,
        // so a freshly placed block is always the bottom.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(PART, ModelPerkMachineBlock.MachinePart.BOTTOM).func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH));
        this.setRegistryName("perkacola", nameIn);
    }

    /**
     * Checks the block type before reading PART, so a position holding any other block gives false
     * instead of failing on a property that block lacks.
     */
    public static boolean isTop(IBlockReader reader, BlockPos pos){
        BlockState state = reader.func_180495_p(pos);
        return state.func_177230_c() instanceof ModelPerkMachineBlock && state.func_177229_b(PART) == MachinePart.TOP;
    }

    public static boolean isBottom(IBlockReader reader, BlockPos pos){
        BlockState state = reader.func_180495_p(pos);
        return state.func_177230_c() instanceof ModelPerkMachineBlock && state.func_177229_b(PART) == MachinePart.BOTTOM;
    }

    private static Direction getDirectionToOther(MachinePart type, Direction facing){
        return type == MachinePart.BOTTOM ? Direction.UP : Direction.DOWN;
    }
    @Nonnull
    public PushReaction func_149656_h(BlockState state) {
        return PushReaction.DESTROY;
    }

    /**
     * Only the server writes the top half, as a copy of the placed state with PART set to TOP so
     * it keeps the same facing, then notifies neighbours of the change at pos.
     */
    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack stack) {
        super.func_180633_a(world, pos, state, entity, stack);
        if (!world.field_72995_K) {
            BlockPos blockPos = pos.func_177984_a();
            world.func_180501_a(blockPos, state.func_206870_a(PART, MachinePart.TOP), 3);
            world.func_230547_a_(pos, Blocks.field_150350_a);
            state.func_235734_a_(world, pos, 3);
        }

    }

    @Nonnull
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    public abstract ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit);

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(BlockStateProperties.field_208157_J, PART);
    }

    /**
     * Returns null, which cancels placement, when pos is on the top layer or the block above
     * cannot be replaced; otherwise the facing is the player's horizontal facing. Example: with a
     * world height of 256, a click at y=255 is refused, and y=254 succeeds if y=255 is
     * replaceable.
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction enumFacing = context.func_195992_f();
        BlockPos blockpos = context.func_195995_a();
        return blockpos.func_177956_o() < context.func_195991_k().func_234938_ad_() - 1 && context.func_195991_k().func_180495_p(blockpos.func_177984_a()).func_196953_a(context) ? super.func_196258_a(context).func_206870_a(BlockStateProperties.field_208157_J, enumFacing) : null;
    }

    /**
     * Only the partner's block type is compared, not its PART, so a half survives while any block
     * of this same type sits above or below it; removing one half makes the other remove itself on
     * the following neighbour update.
     */
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        if (state.func_177229_b(PART) == MachinePart.TOP) {
            if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() != this) {
                worldIn.func_217377_a(pos, isMoving);
            }
        } else if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() != this) {
            worldIn.func_217377_a(pos, isMoving);
        }

    }

    /**
     * Acts only when the partner position holds the opposite half of this same block, so two
     * stacked halves with the same PART are left alone; the partner is set to air and its drops
     * use the item in the player's main hand.
     */
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, @Nonnull PlayerEntity player) {
        MachinePart half = state.func_177229_b(PART);
        BlockPos offset = half == MachinePart.BOTTOM ? pos.func_177984_a() : pos.func_177977_b();
        BlockState other = worldIn.func_180495_p(offset);
        if (other.func_177230_c() == this && other.func_177229_b(PART) != half) {
            worldIn.func_180501_a(offset, Blocks.field_150350_a.func_176223_P(), 35);
            worldIn.func_217378_a(player, 2001, offset, Block.func_196246_j(other));
            if (!worldIn.field_72995_K && !player.func_184812_l_()) {
                func_220054_a(other, worldIn, offset, null, player, player.func_184614_ca());
            }
        }
    }

    /**
     * Returns the axis direction closest to the vector from the block's corner to the entity; an
     * entity 3 blocks east and 1 above gives east.
     */
    public static Direction getFacingFromEntity(BlockPos clickedBlock, LivingEntity entity) {
        return Direction.func_176737_a((float)(entity.func_226277_ct_() - clickedBlock.func_177958_n()), (float)(entity.func_226278_cu_() - clickedBlock.func_177956_o()), (float)(entity.func_226281_cx_() - clickedBlock.func_177952_p()));
    }

    private static VoxelShape makeShape(){
        // Units are sixteenths of a block: full height, inset one sixteenth on each horizontal
        // side, and the same shape is used for both halves.
        return Block.func_208617_a(1, 0, 1,  15, 16, 15);
    }
    private static final VoxelShape shape = makeShape();

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return shape;
    }
    public PerkBottleItem getBottle(){
        // Keeps the registry path before the first "_machine", so "speed_machine" and
        // "speed_machine_b" both give "speed"; a path without "_machine" is used whole.
        String perkName = this.getRegistryName().func_110623_a().split("_machine")[0];
        return PerkManager.perkBottleMap.get(perkName);
    }
    public static enum MachinePart implements IStringSerializable {
        TOP("top"),
        BOTTOM("bottom");

        private final String name;

        private MachinePart(String name) {
            this.name = name;
        }

        @Nonnull
        public String getName() {
            return this.name;
        }

        public String toString() {
            return this.name;
        }

        public String func_176610_l() {
            return this.name;
        }
    }


}
