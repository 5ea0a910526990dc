/*
 * Perk machine variant block whose only own behaviour is creating a new WintersWailTile for each
 * placed block.
 */
package com.talnolio.perkacola.common.block.machines;

import com.talnolio.perkacola.common.block.ModelPerkMachineVariantBlock;

import javax.annotation.Nonnull;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class WintersWailBlock extends ModelPerkMachineVariantBlock {

	public WintersWailBlock(String nameIn) {
		super(nameIn);
	}
	
	@Override
	public TileEntity func_196283_a_(@Nonnull IBlockReader reader) {
		return new WintersWailTile();
	}
}
