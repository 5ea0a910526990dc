/*
 * Elemental Pop tile renderer with no own logic: PerkMachineTER draws the machine once, from the
 * bottom half, turned to the block's facing.
 */
package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.common.block.machines.ElementalPopTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ElementalPopTER extends PerkMachineTER<ElementalPopTile>
{
	public ElementalPopTER(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
}
