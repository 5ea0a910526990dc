/*
 * Reset Detox tile renderer with no own logic; PerkMachineTER draws the whole machine from its
 * bottom half, textured by registry path.
 */
package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.common.block.ResetDetoxTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ResetDetoxTER extends PerkMachineTER<ResetDetoxTile>
{
	public ResetDetoxTER(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
}
