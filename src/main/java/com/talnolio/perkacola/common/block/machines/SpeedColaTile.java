/*
 * Tile entity that only ties the shared perk machine tile logic to the registered `speedcolaTile`
 * type.
 */
package com.talnolio.perkacola.common.block.machines;

import com.talnolio.perkacola.common.block.ModelPerkMachineTile;
import com.talnolio.perkacola.common.core.reg.ModTiles;

public class SpeedColaTile extends ModelPerkMachineTile {
	public SpeedColaTile() {
		super(ModTiles.speedcolaTile);
	}
}
