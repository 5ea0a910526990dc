/*
 * Holds the perk a machine half sells and, on variant machines, now and then plays their jingle
 * while a player stands near. The perk is saved under AssignedPerkName both in stored data and in
 * the update tag, and on load and on client sync it is resolved back by name through
 * PerkManager.retrievePerk. The jingle state is kept per tile and only moves on ticks where a
 * player is within range of the bottom half.
 */
package com.talnolio.perkacola.common.block;

import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.PerkManager;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.AxisAlignedBB;

public class ModelPerkMachineTile extends TileEntity implements ITickableTileEntity {
    /**
     * Null until placement or a first right-click assigns it; while null, no name is written.
     */
    private IPerk assignedPerk;
    public ModelPerkMachineTile(TileEntityType<?> tileEntityTypeIn){
        super(tileEntityTypeIn);
    }
    /**
     * Spans 4 blocks either way horizontally and 2 blocks up, so the two-block model keeps
     * rendering while the tile's own block is out of view.
     */
    public AxisAlignedBB getRenderBoundingBox() {
        return new AxisAlignedBB(this.field_174879_c.func_177958_n() - 4, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 4, this.field_174879_c.func_177958_n() + 4, this.field_174879_c.func_177956_o() + 2.0D, this.field_174879_c.func_177952_p() + 4);
    }
    /**
     * jingle stays true from a successful roll until the countdown has run out, which blocks a
     * second roll in between.
     */
    boolean jingle = false;
    int clipLength = 0;

    public void func_73660_a() {
        if(field_145850_b.func_180495_p(this.field_174879_c).func_177230_c() instanceof ModelPerkMachineVariantBlock) {
            // Nearest player within 3 blocks of the block's centre.
            PlayerEntity playerentity = this.field_145850_b.func_217366_a(this.field_174879_c.func_177958_n() + 0.5F, this.field_174879_c.func_177956_o() + 0.5F, this.field_174879_c.func_177952_p() + 0.5F, 3.0D, false);
            ModelPerkMachineVariantBlock block = (ModelPerkMachineVariantBlock)this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c();
            // Only the bottom tile rolls, so a machine plays one jingle and not two, and a variant
            // whose getSound is null never rolls.
            if (playerentity != null && block.isBottom(field_145850_b, field_174879_c) && block.getSound()!= null) {

                Random r = new Random();
                // Gives 1 to 2500, and only 2491 to 2500 pass: a 10 in 2500 (0.4%) chance on each
                // eligible tick.
                int num = r.nextInt(2500) + 1;
                if (num > 2490 && !jingle && clipLength == 0) {
                    // The countdown runs for the sound's length (a length of -1 ends it at once);
                    // when it ends, the state is cleared, allowing another jingle.
                    clipLength = block.getSoundLength();
                    // Countdown and flags run on both sides, but only the client plays the sound,
                    // and only for itself.
                    if (field_145850_b.field_72995_K) {
                        block.playJingle(field_145850_b, field_174879_c);
                    }
                    jingle = true;
                }
                // The countdown only advances while a player is near. With a length of 40, the
                // roll tick leaves 39, the count reaches 0 after 39 more ticks, the next tick
                // clears jingle, and the earliest new roll is 41 ticks after the first.
                if (clipLength > 0) {
                    clipLength--;
                } else {
                    clipLength = 0;
                    jingle = false;
                }
            }
        }
    }
    public IPerk getAssignedPerk(){
        return assignedPerk;
    }
    public void setAssignedPerk(IPerk newPerk){
        assignedPerk = newPerk;
    }
    public void func_230337_a_(BlockState stateIn, CompoundNBT compound){
        super.func_230337_a_(stateIn, compound);
        // Runs on load and replaces any perk set earlier with whatever the stored name resolves
        // to.
        this.assignedPerk = PerkManager.retrievePerk(compound.func_74779_i("AssignedPerkName"));
    }
    public CompoundNBT func_189515_b(CompoundNBT compound){
        super.func_189515_b(compound);
        if(assignedPerk != null){
            compound.func_74778_a("AssignedPerkName", assignedPerk.getName());
        }
        return compound;
    }
    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        // Carries the full update tag, so onDataPacket reads the same AssignedPerkName key.
        return new SUpdateTileEntityPacket(this.func_174877_v(), 1, func_189517_E_());
    }
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
        super.onDataPacket(net, packet);
        CompoundNBT tags = packet.func_148857_g();
        // On the client the perk is looked up again by its name rather than sent as an object.
        this.assignedPerk = PerkManager.retrievePerk(tags.func_74779_i("AssignedPerkName"));
    }
    public CompoundNBT func_189517_E_(){
        CompoundNBT tags = super.func_189517_E_();
        if(assignedPerk!=null){
            tags.func_74778_a("AssignedPerkName", this.assignedPerk.getName());
        }
        return tags;
    }

}
