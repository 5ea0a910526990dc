/*
 * Speed Cola tile renderer; all drawing is inherited from PerkMachineTER, which renders the
 * machine once, from the bottom half only.
 */
package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.common.block.machines.SpeedColaTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpeedColaTER extends PerkMachineTER<SpeedColaTile>
{
	public SpeedColaTER(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
}
