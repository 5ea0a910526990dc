/*
 * Winter's Wail tile renderer; PerkMachineTER chooses the model from the block's type and draws it
 * once, from the bottom half.
 */
package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.common.block.machines.WintersWailTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WintersWailTER extends PerkMachineTER<WintersWailTile>
{
	public WintersWailTER(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
}
