package com.talnolio.perkacola.common.block;

import com.talnolio.perkacola.common.config.PerkAColaConfig;
import com.talnolio.perkacola.common.item.PerkBottleItem;
import com.talnolio.perkacola.common.perk.PerkManager;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Two blocks tall. Clicks on the top half act on the tile of the bottom half, which holds the
 * bottle count and the running state.
 */
public class DerWunderFizzBlock extends ModelPerkMachineBlock
{
	public DerWunderFizzBlock(String nameIn) 
	{
		super(nameIn);
	}

	public TileEntity func_196283_a_(@Nonnull IBlockReader reader)
	{
		return new DerWunderfizzTile();
	}
	
	//Cost for each use
	int cost = PerkAColaConfig.COMMON.wunderfizzCost.get();
	//Cost to refill the number of bottles
	int refillCost = PerkAColaConfig.COMMON.wunderfizzCostToRefill.get();
	
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn,
			BlockRayTraceResult hit) 
	{
        if(!worldIn.field_72995_K) 
    	{
    		//Grabs a reference to a player extension which stores player perks/information
    		ExtendedPlayer extPlayer = ExtendedPlayer.getPlayer(player);
    		if(extPlayer != null)
    		{
    			//When the user is crouching
    			if(player.func_213453_ef())
    			{
    				//Grabs the tile entity for the bottom block
        			if(isBottom(worldIn, pos))
        			{
            			if(worldIn.func_175625_s(pos) instanceof DerWunderfizzTile)
            			{
            				DerWunderfizzTile tile = (DerWunderfizzTile) worldIn.func_175625_s(pos);
            				
            				//If the wunderfizz is out of bottles and the user has enough levels to refill the bottles
            				if(tile.getNumOfBottles() <= 0 && (player.field_71068_ca >= refillCost || player.func_184812_l_()))
            				{
            					if(!player.func_184812_l_())
            					{
            						//Decreases number of level points from the player
            						player.func_82242_a(-refillCost);
            					}
            					tile.resetNumOfBottles();
            				}
            			}
        			}
    				//When the top block is clicked, uses the tile entity of the block below it
        			else if(isTop(worldIn, pos))
        			{
        				// The top half has no tile of its own to use, so it looks one block down.
        				if(worldIn.func_175625_s(pos.func_177977_b()) instanceof DerWunderfizzTile)
        				{
            				DerWunderfizzTile tile = (DerWunderfizzTile) worldIn.func_175625_s(pos.func_177977_b());
            				
            				//If the wunderfizz is out of bottles and the user has enough levels to refill the bottles
            				if(tile.getNumOfBottles() <= 0 && (player.field_71068_ca >= refillCost || player.func_184812_l_()))
            				{
            					if(!player.func_184812_l_())
            					{
            						//Decreases number of level points from the player
            						player.func_82242_a(-refillCost);
            					}
            					tile.resetNumOfBottles();
            				}
        				}
        			}
    			}
    			else if(player.field_71068_ca >= cost || player.func_184812_l_())
    			{
    				if(isBottom(worldIn, pos))
    				{
    	    			if(worldIn.func_175625_s(pos) instanceof DerWunderfizzTile)
    	    			{
    	    				DerWunderfizzTile tile = (DerWunderfizzTile) worldIn.func_175625_s(pos);
    	    				//If the wunderfizz needs to be activated and it has the needed number of bottles to use
    	    				if(!tile.getActive() && tile.getNumOfBottles() > 0)
    	    				{
    	    					if(!player.func_184812_l_())
    	    					{
    	    						//Decreases number of level points from the player
    	    						player.func_82242_a(-cost);
    	    					}
    	    					//Activates the wunderfizz so it starts to spawn the bottle
    	    					tile.setActive(true);
    	    				}
    	    			}
    				}
    				else if(isTop(worldIn, pos))
    				{
        				if(worldIn.func_175625_s(pos.func_177977_b()) instanceof DerWunderfizzTile)
        				{
        					DerWunderfizzTile tile = (DerWunderfizzTile) worldIn.func_175625_s(pos.func_177977_b());
        					if(!tile.getActive() && tile.getNumOfBottles() > 0)
        					{
        						if(!player.func_184812_l_())
    	    					{
    	    						player.func_82242_a(-cost);
    	    					}
        						tile.setActive(true);
        					}
        				}
    				}
    			}
    		}
    	}
    	// Returns SUCCESS for every click, including refused ones and the client side.
    	return ActionResultType.SUCCESS;
	}
	
	public void spawnBottle(World worldIn, BlockPos posIn)
    {
    	// Picks a random perk bottle. Its own perk name goes under "PerkName", the key the perk
    	// machines also use.
    	PerkBottleItem bottle = PerkManager.getRandomPerkBottle();
    	ItemStack stack = new ItemStack(bottle);
    	CompoundNBT compound = new CompoundNBT();
    	compound.func_74778_a("PerkName", bottle.getPerkName());
    	stack.func_77982_d(compound);
    	Block.func_180635_a(worldIn, posIn, stack);
    }
	
	
	//Spawns a little bit of "smoke" above the Wunderfizz while it is spawning the bottle
	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
		// Smoke shows only above the bottom half and only while the tile is active on the client.
		// That state arrives through the tile's update packets.
		if(isBottom(worldIn, pos) && worldIn.func_175625_s(pos) instanceof DerWunderfizzTile)
		{
			DerWunderfizzTile tile = (DerWunderfizzTile) worldIn.func_175625_s(pos);
	    	if(tile.getActive())
	    	{
    		    worldIn.func_195594_a(ParticleTypes.field_197598_I, pos.func_177958_n() + 0.5D, 
						pos.func_177956_o() + 1, 
						pos.func_177952_p() + 0.5D, 
						0.0D, 0.0D, 0.0D);
    		    worldIn.func_195594_a(ParticleTypes.field_197598_I, pos.func_177958_n() + 0.5D, 
						pos.func_177956_o() + 1, 
						pos.func_177952_p() + 0.5D, 
						0.0D, 0.0D, 0.0D);
    		    worldIn.func_195594_a(ParticleTypes.field_197598_I, pos.func_177958_n() + 0.5D, 
						pos.func_177956_o() + 1, 
						pos.func_177952_p() + 0.5D, 
						0.0D, 0.0D, 0.0D);

	    	}
		}
    }
}
