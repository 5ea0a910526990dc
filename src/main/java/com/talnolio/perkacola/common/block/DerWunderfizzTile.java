package com.talnolio.perkacola.common.block;

import com.talnolio.perkacola.common.config.PerkAColaConfig;
import com.talnolio.perkacola.common.core.reg.ModTiles;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Bottom-half state of the Wunderfizz: whether a bottle is being made, the ticks left, and the
 * bottles remaining.
 */
public class DerWunderfizzTile extends TileEntity implements ITickableTileEntity 
{
    public boolean active;
    //Process time when the wunderfizz is spawning a bottle
    public int processTime = 160;
    //The number of bottles left in the wunderfizz
    private int numOfBottles = PerkAColaConfig.COMMON.wunderfizzNumOfUse.get();
    public DerWunderfizzTile() 
    {
        super(ModTiles.derWunderfizzTile);
    }

    public boolean getActive() { return active; }
    
    public int getProcessTime() { return processTime; }
    
    public int getNumOfBottles() { return numOfBottles; }

    public void setActive(boolean flag) { this.active = flag; }
    
    public void setProcessTime(int time) { this.processTime = time; }
    
    public void setNumOfBottles(int num) { this.numOfBottles = num; }
    
    public void decreaseBottleNum() { this.numOfBottles--; }
    
    public void resetNumOfBottles()
    {
    	numOfBottles = PerkAColaConfig.COMMON.wunderfizzNumOfUse.get();
    }
    @Override
    public AxisAlignedBB getRenderBoundingBox() 
    {
        // Box from x-4 to x+4 and z-4 to z+4, two blocks high. It is wider than the two-block
        // machine.
        return new AxisAlignedBB(field_174879_c.func_177958_n() - 4, field_174879_c.func_177956_o(), field_174879_c.func_177952_p() - 4,
                        			field_174879_c.func_177958_n() + 4, field_174879_c.func_177956_o() + 2, field_174879_c.func_177952_p() + 4);
    }
    
    /**
     * When false, the bottle count never goes down, so a refill is never needed.
     */
    boolean useLimit = PerkAColaConfig.COMMON.wunderfizzUseLimit.get();
    
    @Override
    public void func_73660_a() 
    {
    	// The block at this position must be a DerWunderFizzBlock for this cast.
    	DerWunderFizzBlock block = (DerWunderFizzBlock)field_145850_b.func_180495_p(field_174879_c).func_177230_c();
    	
    	//If it is active and this is the bottom block
    	if(this.active && DerWunderFizzBlock.isBottom(field_145850_b, field_174879_c))
    	{
    		//If the process time has run out then spawn the bottle
    		if(this.getProcessTime() <= 0)
    		{
    			//Sets the wunderfizz to inactive
    			this.setActive(false);
    			//Reverts the processTime variable to default
    			this.setProcessTime(160);
    			//Spawns the bottle in the world
    			block.spawnBottle(this.field_145850_b, this.field_174879_c); 
    			//Decreases the amount of uses if the config specifies a limit
				if(useLimit) this.decreaseBottleNum();
				
    		}
    		else
    		{
    			//Decreases the process time by 1
    			this.processTime--;
    		}
    		// Runs on every active tick, so clients keep receiving the state while a bottle is
    		// being made.
    		this.func_70296_d();
    	}
    }

    //Marks the tile as changed and sends a block update so clients receive the new data
    @Override
    public void func_70296_d()
    {
        super.func_70296_d();
        if (this.field_145850_b != null)
        {
            // Flag 3 notifies neighbours and also sends the change to clients. The same state is
            // passed as old and new.
            field_145850_b.func_184138_a(func_174877_v(), field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 3);
        }
    }

    @Override
    public void func_230337_a_(BlockState stateIn, CompoundNBT compound) 
    {
        super.func_230337_a_(stateIn, compound);
        this.setActive(compound.func_74767_n("IsActive"));
        this.setProcessTime(compound.func_74762_e("ProcessTime"));
        this.setNumOfBottles(compound.func_74762_e("NumOfBottles"));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) 
    {
        super.func_189515_b(compound);
        compound.func_74757_a("IsActive", this.getActive());
        compound.func_74768_a("ProcessTime", this.getProcessTime());
        compound.func_74768_a("NumOfBottles", this.getNumOfBottles());
        return compound;
    }
    
    //Updates the tile entity when needed
    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() 
    {
        int tileEntityType = 42;
        return new SUpdateTileEntityPacket(this.field_174879_c, tileEntityType, func_189517_E_());
    }

    //Updates the tile entity when needed
    @Override
    public void onDataPacket(NetworkManager networkManager, SUpdateTileEntityPacket packet) 
    {
        if (func_145830_o()) 
        {
        	// Uses the block state at the packet's position and is skipped while the tile has no
        	// world.
        	func_230337_a_(field_145850_b.func_180495_p(packet.func_179823_a()), packet.func_148857_g());
        }
    }

    //Updates the tile entity when needed
    @Override
    public CompoundNBT func_189517_E_() 
    {
        // The update tag is the full save tag, so clients receive all three keys.
        return func_189515_b(new CompoundNBT());
    }
}
