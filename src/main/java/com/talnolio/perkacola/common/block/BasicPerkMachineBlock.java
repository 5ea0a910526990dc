/*
 * Sells perk bottles from a horizontally facing machine block whose perk comes from its registry
 * path, with the text before "_machine" serving as the key into PerkManager's maps. The
 * constructor registers the block in the machine map, and placement stores the matching perk in
 * the block's tile. On a server-side right-click, that perk is re-resolved if it is missing, its
 * level cost is taken from players not in creative mode, and the matching bottle item is handed
 * over, tagged with the perk's name. A player without enough levels gets a chat message, and the
 * locked sound is played.
 */
package com.talnolio.perkacola.common.block;

import com.talnolio.perkacola.common.core.reg.ModSounds;
import com.talnolio.perkacola.common.item.PerkBottleItem;
import com.talnolio.perkacola.common.perk.PerkManager;
import com.talnolio.perkacola.common.player.ExtendedPlayer;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * Each instance serves one perk, chosen by the registry name given to the constructor.
 */
public class BasicPerkMachineBlock extends Block
{
	//Faces horizontally
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	
	/**
	 * The name must end in "_machine" for the perk key to differ from the registry path, and it
	 * must be set before the path is split, as the following lines require.
	 */
	public BasicPerkMachineBlock(String nameIn) 
	{
		super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
				       .func_200943_b(8.0F)
				       .func_200947_a(SoundType.field_185852_e));
		
		//Sets the default state to facing north and adds this machine to the map of perk machines
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
		this.setRegistryName("perkacola", nameIn);	
		// For example, a path of "juggernog_machine" gives "juggernog". A path without "_machine"
		// is returned whole.
		String perkName = this.getRegistryName().func_110623_a().split("_machine")[0];
		PerkManager.basicperkMachineMap.put(perkName, this);
	}
	
	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity entity,
			ItemStack stack) 
	{
		// Runs after the block is placed. The tile is created by createTileEntity, so this fills
		// its perk as early as possible.
		TileEntity tileentity = world.func_175625_s(pos);
		
		if(tileentity instanceof BasicPerkMachineTile)
		{
			BasicPerkMachineTile tile = (BasicPerkMachineTile)tileentity;
			String perkName = this.getRegistryName().func_110623_a().split("_machine")[0];
			tile.setAssignedPerk(PerkManager.retrievePerk(perkName));
		}
	}
	
	//Gets the name of the perk without "_machine"
	public String getPerkName()
	{
		// Uses the same derivation as the constructor, so it gives the same key used for
		// PerkManager's maps.
		return this.getRegistryName().func_110623_a().split("_machine")[0];
	}
	
    @Override
    public boolean hasTileEntity(BlockState state) 
    {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader reader) 
    {
        return new BasicPerkMachineTile();
    }
	
    public PerkBottleItem getBottle()
    {
    	String perkName = this.getRegistryName().func_110623_a().split("_machine")[0];
    	// Uses the same perk key to look up the bottle item, which getBottle returns unchanged
    	// even if no bottle is registered under that name.
    	return PerkManager.perkBottleMap.get(perkName);
    }
    
    /**
     * Set only in the server-side branch and read after it, and it picks whether the locked sound
     * plays.
     */
    boolean flag = false; 
    
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
    		Hand handIn, BlockRayTraceResult hit)
    {
    	// All charging and item handling happens only when the world is not the client copy, so
    	// levels and items are changed once.
    	if(!worldIn.field_72995_K) 
    	{
    		//Grabs a reference to a player extension which stores player perks/information
    		ExtendedPlayer extPlayer = ExtendedPlayer.getPlayer(player);
    		if(extPlayer != null)
    		{
    			TileEntity tileentity = worldIn.func_175625_s(pos);
        		if(tileentity != null)
        		{
        			if(tileentity instanceof BasicPerkMachineTile)
        			{
        				BasicPerkMachineTile tile = (BasicPerkMachineTile)tileentity;
        				//Checks if the tile's perk is null, if it is somehow
        				if(tile.getAssignedPerk() == null)
        				{
        					// Covers a tile whose perk never got set or failed to resolve when
        					// loaded, by deriving it again from this block's name.
        					String perkName = this.getRegistryName().func_110623_a().split("_machine")[0];
        					tile.setAssignedPerk(PerkManager.retrievePerk(perkName));
        				}
        				
        				// Creative players pass regardless of level, and the cost is compared with
        				// whole experience levels, not experience points.
        				if((player.field_71068_ca >= tile.getAssignedPerk().getCost()) || player.func_184812_l_())
        				{
        					if(!player.func_184812_l_())
        					{
        						// Passing a negative amount takes levels away. For a cost of 5, a
        						// player at level 12 ends at level 7.
        						player.func_82242_a(-tile.getAssignedPerk().getCost());
        					}
        					CompoundNBT compound = new CompoundNBT();
        					// The bottle carries the perk's name under "PerkName", so the item can
        					// tell which perk it grants.
        					compound.func_74778_a("PerkName", tile.getAssignedPerk().getName());
        					ItemStack stack = new ItemStack(this.getBottle());
        					stack.func_77982_d(compound);
        					//Drops the perk bottle with the perk name stored on it at the player
        					player.func_71019_a(stack, false);
        					flag = false;
        				}
        				else
        				{
        					player.func_145747_a(new StringTextComponent("Not enough levels"), player.func_110124_au());
        					flag = true;
        				}
        			}
        		}
    		}

			
		}
    	if(flag)
    	{
    		double x = pos.func_177958_n() + 0.5D;
    		double y = pos.func_177956_o();
    		double z = pos.func_177952_p() + 0.5D;
    	    // The server sends it to every player nearby; on the client this call plays nothing.
    	    worldIn.func_184148_a(null, x, y, z, ModSounds.MACHINE_LOCKED, SoundCategory.BLOCKS, 0.5F, 1.0F);
    	}

        return ActionResultType.SUCCESS;
	} 
	
	//Adds the horizontal facing property to the BlockState
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		 builder.func_206894_a(FACING);
	}
	
	//Places the block facing the opposite of the player's horizontal direction
	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		 return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
	}
	
	//Gets the direction from the clicked block towards the entity
	public static Direction getFacingFromEntity(BlockPos clickedBlock, LivingEntity entity)
	{
		// The vector runs from the block's corner to the entity, and the nearest of the six
		// directions is returned. For an offset of (3, 1, 0.5), the result is EAST.
		return Direction.func_176737_a((float)(entity.func_226277_ct_() - clickedBlock.func_177958_n()), 
				       (float)(entity.func_226278_cu_() - clickedBlock.func_177956_o()), 
				       (float)(entity.func_226281_cx_() - clickedBlock.func_177952_p()));
	}
}
