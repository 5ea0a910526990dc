/*
 * Renderer for the Perk-a-Holic tile, left entirely to PerkMachineTER: only the bottom half draws,
 * so the model is not drawn twice.
 */
package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.common.block.PerkAHolicTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PerkAHolicTileRenderer extends PerkMachineTER<PerkAHolicTile>
{
	public PerkAHolicTileRenderer(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
}
