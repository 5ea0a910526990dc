/*
 * Perk machine variant block that creates a JuggernogTile for each placement. It also replaces the
 * parent's sound and sound length with its own jingle.
 */
package com.talnolio.perkacola.common.block.machines;

import com.talnolio.perkacola.common.block.ModelPerkMachineVariantBlock;
import com.talnolio.perkacola.common.core.reg.ModSounds;

import javax.annotation.Nonnull;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.IBlockReader;

public class JuggernogBlock extends ModelPerkMachineVariantBlock {

	public JuggernogBlock(String nameIn) {
		super(nameIn);
	}
	
	@Override
	public TileEntity func_196283_a_(@Nonnull IBlockReader reader) {
		return new JuggernogTile();
	}

	@Override
	public SoundEvent getSound() {
        return ModSounds.JUGGERNOG_JINGLE;
    }

	/**
	 * The returned 448 is the length paired with `JUGGERNOG_JINGLE`, so the two must be changed
	 * together.
	 */
	@Override
	public int getSoundLength() {
		return 448;
	}
}
