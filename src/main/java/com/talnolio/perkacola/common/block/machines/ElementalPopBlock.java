/*
 * Block for this perk machine variant; its only own behaviour is that each placed block gets a
 * fresh ElementalPopTile.
 */
package com.talnolio.perkacola.common.block.machines;

import com.talnolio.perkacola.common.block.ModelPerkMachineVariantBlock;

import javax.annotation.Nonnull;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class ElementalPopBlock extends ModelPerkMachineVariantBlock {

	public ElementalPopBlock(String nameIn) {
		super(nameIn);
	}
	
	@Override
	public TileEntity func_196283_a_(@Nonnull IBlockReader reader) {
		return new ElementalPopTile();
	}

}
