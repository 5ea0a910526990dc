/*
 * Quick Revive tile renderer; PerkMachineTER does all the drawing, choosing the model from the
 * block type and turning it to the facing.
 */
package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.common.block.machines.QuickReviveTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class QuickReviveTER extends PerkMachineTER<QuickReviveTile>
{
	public QuickReviveTER(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
}
