/*
 * Gives Reset Detox machines a ModelPerkMachineTile under ModTiles.resetdetoxTile.
 */
package com.talnolio.perkacola.common.block;

import com.talnolio.perkacola.common.core.reg.ModTiles;

public class ResetDetoxTile extends ModelPerkMachineTile {
    public ResetDetoxTile() {
        super(ModTiles.resetdetoxTile);
    }
}
