/*
 * Tile entity that only ties the shared perk machine tile logic to the registered
 * `bouncemoonshineTile` type.
 */
package com.talnolio.perkacola.common.block.machines;

import com.talnolio.perkacola.common.block.ModelPerkMachineTile;
import com.talnolio.perkacola.common.core.reg.ModTiles;

public class BounceMoonshineTile extends ModelPerkMachineTile {
	public BounceMoonshineTile() {
		super(ModTiles.bouncemoonshineTile);
	}
}
