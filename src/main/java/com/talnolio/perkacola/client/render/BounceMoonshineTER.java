/*
 * Renderer for the Bounce Moonshine tile that adds nothing of its own: PerkMachineTER draws the
 * whole machine from the bottom half only.
 */
package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.common.block.machines.BounceMoonshineTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BounceMoonshineTER extends PerkMachineTER<BounceMoonshineTile>
{
	public BounceMoonshineTER(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
}
