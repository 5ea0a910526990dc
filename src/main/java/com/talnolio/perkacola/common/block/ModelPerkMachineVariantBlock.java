/*
 * Adds perk selling to the two-block machine. Each block registers itself in
 * PerkManager.modelperkMachineMap under the perk name taken from its registry path, and when
 * placed it writes that perk into the tiles of both halves. On right-click it takes experience
 * levels in exchange for a bottle tagged with the perk's name. Subclasses override getSound and
 * getSoundLength to give the tile's random jingle a sound; the defaults here leave it silent.
 */
package com.talnolio.perkacola.common.block;

import com.talnolio.perkacola.common.core.reg.ModSounds;
import com.talnolio.perkacola.common.perk.PerkManager;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class ModelPerkMachineVariantBlock extends ModelPerkMachineBlock {

    public ModelPerkMachineVariantBlock(String nameIn) {
        super(nameIn);
        // Runs after super has set the registry name, so the key is the part of the path before
        // "_machine".
        String perkName = this.getRegistryName().func_110623_a().split("_machine")[0];
        PerkManager.modelperkMachineMap.put(perkName, this);
    }
    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack stack) {
        // The clicked position's tile gets the perk first; super then places the top half, and
        // this method writes the top half again and fills in the perk of the tile there, so both
        // halves sell the same perk.
        assignPerkToTile(world, pos);
        super.func_180633_a(world, pos, state, entity, stack);
        if (!world.field_72995_K) {
            BlockPos blockPos = pos.func_177984_a();
            world.func_180501_a(blockPos, state.func_206870_a(PART, MachinePart.TOP), 3);
            world.func_230547_a_(pos, Blocks.field_150350_a);
            state.func_235734_a_(world, pos, 3);
            assignPerkToTile(world, blockPos);
        }

    }
    /**
     * Does nothing when no ModelPerkMachineTile exists at posIn.
     */
    private void assignPerkToTile(World world, BlockPos posIn){
        TileEntity tileentity = world.func_175625_s(posIn);
        if(tileentity instanceof ModelPerkMachineTile){
            ModelPerkMachineTile tile = (ModelPerkMachineTile) tileentity;
            String perkName = this.getRegistryName().func_110623_a().split("_machine")[0];
            tile.setAssignedPerk(PerkManager.retrievePerk(perkName));
        }
    }
    public String getPerkName(){
        return this.getRegistryName().func_110623_a().split("_machine")[0];
    }
    /**
     * A field on the one shared block object, so it holds the result of the latest server-side use
     * of this block type wherever it happened, and the sound step below reads it.
     */
    boolean flag = false;
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Levels, messages and items change only on the server.
        if(!worldIn.field_72995_K) {
            ExtendedPlayer extPlayer = ExtendedPlayer.getPlayer(player);
            if (extPlayer != null) {
                TileEntity tileentity = worldIn.func_175625_s(pos);
                if(tileentity != null && tileentity instanceof ModelPerkMachineTile) {
                    ModelPerkMachineTile tile = (ModelPerkMachineTile) tileentity;
                    // Fills in a missing perk from the registry name, which covers tiles that were
                    // never assigned one or were loaded without one.
                    if(tile.getAssignedPerk() == null){
                        String perkName = this.getRegistryName().func_110623_a().split("_machine")[0];
                        tile.setAssignedPerk(PerkManager.retrievePerk(perkName));
                    }
                    // Creative players skip both the level check and the charge. With a cost of 5,
                    // a player with 4 levels gets the message, and a player with 7 is left with 2.
                    if (player.field_71068_ca < tile.getAssignedPerk().getCost() && !player.func_184812_l_()) {
                        player.func_145747_a(new StringTextComponent("Not enough levels"), player.func_110124_au());
                        flag = true;
                    } else {
                        if(!player.func_184812_l_()) {
                            player.func_82242_a(-tile.getAssignedPerk().getCost());
                        }
                        // The item comes from getBottle, and the stack also carries the tile's
                        // perk name under PerkName.
                        CompoundNBT compound = new CompoundNBT();
                        compound.func_74778_a("PerkName", tile.getAssignedPerk().getName());
                        ItemStack stack = new ItemStack(this.getBottle());
                        stack.func_77982_d(compound);
                        // The bottle is dropped from the player rather than put into the
                        // inventory.
                        player.func_71019_a(stack, false);
                        flag = false;
                    }
                }
            }
        }

        if(flag){
            double x = pos.func_177958_n() + 0.5;
            double y = pos.func_177956_o();
            double z = pos.func_177952_p() + 0.5;
            // The server sends it to every player nearby; on the client this call plays nothing.
            worldIn.func_184148_a(null, x, y, z, ModSounds.MACHINE_LOCKED, SoundCategory.BLOCKS, 0.5F, 1.0f);
        }
        // Returns SUCCESS on both sides whether or not the purchase went through.
        return ActionResultType.SUCCESS;
    }
    public int getSoundLength(){
        // -1 makes the tile clear its jingle state on the same tick it rolled.
        return -1;
    }
    /**
     * Plays only for the local client, at the bottom centre of pos, at half volume and without
     * distance delay.
     */
    public void playJingle(World worldIn, BlockPos pos){
        double x = pos.func_177958_n() + 0.5;
        double y = pos.func_177956_o();
        double z = pos.func_177952_p() + 0.5;
        worldIn.func_184134_a(x, y, z, this.getSound(), SoundCategory.BLOCKS, 0.5F, 1.0f, false);
    }
    public SoundEvent getSound(){
        // A null default keeps the tile from ever rolling a jingle.
        return null;
    }
}
