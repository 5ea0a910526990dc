/*
 * Juggernog tile renderer; PerkMachineTER supplies everything, drawing the two-block model from
 * the bottom half with the texture named after the block.
 */
package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.common.block.machines.JuggernogTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class JuggernogTER extends PerkMachineTER<JuggernogTile>
{
	public JuggernogTER(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
}
