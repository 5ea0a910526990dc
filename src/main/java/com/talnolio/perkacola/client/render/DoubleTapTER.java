/*
 * Double Tap tile renderer; all drawing comes from PerkMachineTER, which picks the model by the
 * block's type and skips the top half.
 */
package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.common.block.machines.DoubleTapTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DoubleTapTER extends PerkMachineTER<DoubleTapTile>
{
	public DoubleTapTER(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
}
