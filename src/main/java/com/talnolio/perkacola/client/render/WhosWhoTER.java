/*
 * Who's Who tile renderer, left to PerkMachineTER, which picks the model by block type and draws
 * it from the bottom half.
 */
package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.common.block.machines.WhosWhoTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WhosWhoTER extends PerkMachineTER<WhosWhoTile>
{
	public WhosWhoTER(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
}
