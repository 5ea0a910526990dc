/*
 * Tile entity that only ties the shared perk machine tile logic to the registered `doubletapTile`
 * type.
 */
package com.talnolio.perkacola.common.block.machines;

import com.talnolio.perkacola.common.block.ModelPerkMachineTile;
import com.talnolio.perkacola.common.core.reg.ModTiles;

public class DoubleTapTile extends ModelPerkMachineTile {
	public DoubleTapTile() {
		super(ModTiles.doubletapTile);
	}
}
