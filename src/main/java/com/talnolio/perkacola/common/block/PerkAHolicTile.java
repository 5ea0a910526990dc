/*
 * The tile for each half of the Perk-a-Holic machine, bound to ModTiles.perkaholicTile; it keeps
 * no data and only widens the render box so the tall model is not culled too early.
 */
package com.talnolio.perkacola.common.block;

import com.talnolio.perkacola.common.core.reg.ModTiles;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class PerkAHolicTile extends TileEntity {
    public PerkAHolicTile() {
        super(ModTiles.perkaholicTile);
    }
    public AxisAlignedBB getRenderBoundingBox() {
        return new AxisAlignedBB(this.field_174879_c.func_177958_n() - 4, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() - 4, this.field_174879_c.func_177958_n() + 4, this.field_174879_c.func_177956_o() + 2.0D, this.field_174879_c.func_177952_p() + 4);
    }
}
