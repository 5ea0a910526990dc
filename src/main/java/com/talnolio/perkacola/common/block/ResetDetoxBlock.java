/*
 * A machine that sells a RESET_DETOX_BOTTLE for a number of experience levels read from the
 * config. It follows the same flow as the Perk-a-Holic machine: a level check that creative
 * players skip, then either a charge and a dropped bottle or a message and the locked sound. Its
 * halves use ResetDetoxTile.
 */
package com.talnolio.perkacola.common.block;

import com.talnolio.perkacola.common.config.PerkAColaConfig;
import com.talnolio.perkacola.common.core.reg.ModItems;
import com.talnolio.perkacola.common.core.reg.ModSounds;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class ResetDetoxBlock extends ModelPerkMachineBlock {
    public ResetDetoxBlock(String nameIn) {
        super(nameIn);
    }
    public TileEntity func_196283_a_(@Nonnull IBlockReader reader){
        return new ResetDetoxTile();
    }
    /**
     * Public, and read once from the config when the block object is built; there is no setter, so
     * any change goes straight through this field.
     */
    public int cost = PerkAColaConfig.COMMON.resetDetoxCost.get();
    /**
     * Keeps the last server-side outcome across all uses of this block, and the locked sound step
     * reads it.
     */
    boolean flag = false;
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if(!worldIn.field_72995_K) {
            // Example: with a cost of 3, a player with 2 levels is refused, and a player with 5
            // keeps 2.
            if (player.field_71068_ca < cost && !player.func_184812_l_()) {
                player.func_145747_a(new StringTextComponent("Not enough levels"), player.func_110124_au());
                flag = true;
            } else {
                if(!player.func_184812_l_()) {
                    player.func_82242_a(-cost);
                }
                ItemStack stack = new ItemStack(ModItems.RESET_DETOX_BOTTLE);
                player.func_71019_a(stack, false);
                flag = false;
            }
        }

        if(flag){
            double x = pos.func_177958_n() + 0.5;
            double y = pos.func_177956_o();
            double z = pos.func_177952_p() + 0.5;
            // The server sends it to every player nearby; on the client this call plays nothing.
            worldIn.func_184148_a(null, x, y, z, ModSounds.MACHINE_LOCKED, SoundCategory.BLOCKS, 0.5F, 1.0f);
        }
        return ActionResultType.SUCCESS;
    }
}
