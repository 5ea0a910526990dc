/*
 * Perk machine variant block whose only own behaviour is creating a new WhosWhoTile for each
 * placed block.
 */
package com.talnolio.perkacola.common.block.machines;

import com.talnolio.perkacola.common.block.ModelPerkMachineVariantBlock;

import javax.annotation.Nonnull;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class WhosWhoBlock extends ModelPerkMachineVariantBlock {

	public WhosWhoBlock(String nameIn) {
		super(nameIn);
	}
	
	@Override
	public TileEntity func_196283_a_(@Nonnull IBlockReader reader) {
		return new WhosWhoTile();
	}
}
