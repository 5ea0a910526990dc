package com.talnolio.perkacola.common.block;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * Web-like block whose tile stores a player's UUID. That player passes through without being
 * slowed.
 */
public class DisappearingCobwebBlock extends Block
{

	public DisappearingCobwebBlock(String nameIn)
	{
		super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
	       .func_200943_b(8.0F)
	       .func_200947_a(SoundType.field_185852_e)
	       .func_200942_a());
		this.setRegistryName("perkacola", nameIn);	
	}
	
	public boolean hasTileEntity(BlockState state) 
	{
        return true;
    }

	@Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader reader) 
	{
        // Each placed block gets its own TimerTile.
        return new TimerTile(400);
    }
	
	@Override
	public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) 
	{
		// With no TimerTile at this position, nothing happens to entities inside.
		TileEntity tileentity = worldIn.func_175625_s(pos);
		//checks if the tile entity at this pos is an instance of the TimerTile
		if(tileentity instanceof TimerTile)
		{
			//if the enenity in the block is the player
			if(entityIn instanceof PlayerEntity) 
			{
				//cast it to a player entity
				PlayerEntity player = (PlayerEntity)entityIn;
				//grab the UUID stored in the tile
				String id = ((TimerTile)tileentity).playerUUID;
				//if the id from the tile and player are equal then ignore so no collision
				//if they arent it will set off the collision
				//the way it is set up right now is that a cobweb will only affect players not made by the player
				if(!player.func_110124_au().toString().equals(id))
				{
					// Uses the same factors as the non-player branch, so keep the two in step.
					entityIn.func_213295_a(state, new Vector3d(0.25F, 0.05F, 0.25F));
				}
			}
			else
			{
				entityIn.func_213295_a(state, new Vector3d(0.25F, 0.05F, 0.25F));
			}
		}
	}
}
