/*
 * Wunderfizz tile renderer with no own logic; PerkMachineTER draws the machine from the bottom
 * half, with the model chosen by block type.
 */
package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.common.block.DerWunderfizzTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WunderfizzTER extends PerkMachineTER<DerWunderfizzTile>
{
	public WunderfizzTER(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
}
