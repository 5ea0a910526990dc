/*
 * Holds the perk assigned to one perk machine and carries it across saves and client updates. Only
 * the perk's name is written, under "AssignedPerkName", and it is looked up again through
 * PerkManager when reading from disk or from a packet.
 */
package com.talnolio.perkacola.common.block;

import com.talnolio.perkacola.common.core.reg.ModTiles;
import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.PerkManager;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class BasicPerkMachineTile extends TileEntity
{
	/**
	 * Stays null until the block assigns it, and a null perk writes no name tag.
	 */
	private IPerk assignedPerk;
	public BasicPerkMachineTile() 
	{
		super(ModTiles.perkMachineTile);
	}
	
	/**
	 * Lets a subclass or caller supply a tile type other than the default perk machine type.
	 */
	public BasicPerkMachineTile(TileEntityType<?> tileEntityTypeIn)
	{
		super(tileEntityTypeIn);
	}
	
	public IPerk getAssignedPerk()
	{
		return assignedPerk;
	}
	
	public void setAssignedPerk(IPerk newPerk)
	{
		this.assignedPerk = newPerk;
	}
	
    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) 
    {
        super.func_230337_a_(state, compound);
        // Loading resolves the saved name back into a perk, so the perk depends on PerkManager
        // knowing that name when the tile loads.
        this.assignedPerk = PerkManager.retrievePerk(compound.func_74779_i("AssignedPerkName"));
    }
    
    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) 
    {
        super.func_189515_b(compound);
        if(assignedPerk != null) {
            compound.func_74778_a("AssignedPerkName", assignedPerk.getName());
        }
        return compound;
    }
    
    @Override
    public void onDataPacket(NetworkManager networkManager, SUpdateTileEntityPacket packet) 
    {
        super.onDataPacket(networkManager, packet);
        CompoundNBT tags = packet.func_148857_g();

        // The client rebuilds its copy of the perk from the name in the packet, the same way it
        // does when reading from disk.
        this.assignedPerk = PerkManager.retrievePerk(tags.func_74779_i("AssignedPerkName"));
    }

    @Override
    public CompoundNBT func_189517_E_() 
    {
        // The update tag starts from the base tile data, then adds the perk name so clients
        // receiving chunk data can resolve the same perk.
        CompoundNBT tags = super.func_189517_E_();

        if(assignedPerk != null) {
            tags.func_74778_a("AssignedPerkName", assignedPerk.getName());
        }

        return tags;
    }
}
