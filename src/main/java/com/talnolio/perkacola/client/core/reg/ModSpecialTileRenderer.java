/*
 * Binds each perk machine's tile entity type to its renderer on the client only. register is the
 * public entry point and simply delegates. Each of the eleven bindings passes a renderer
 * constructor as a factory, so renderer instances are made by the registry rather than here.
 */
package com.talnolio.perkacola.client.core.reg;

import com.talnolio.perkacola.client.render.BounceMoonshineTER;
import com.talnolio.perkacola.client.render.DoubleTapTER;
import com.talnolio.perkacola.client.render.ElementalPopTER;
import com.talnolio.perkacola.client.render.JuggernogTER;
import com.talnolio.perkacola.client.render.PerkAHolicTileRenderer;
import com.talnolio.perkacola.client.render.QuickReviveTER;
import com.talnolio.perkacola.client.render.ResetDetoxTER;
import com.talnolio.perkacola.client.render.SpeedColaTER;
import com.talnolio.perkacola.client.render.WhosWhoTER;
import com.talnolio.perkacola.client.render.WintersWailTER;
import com.talnolio.perkacola.client.render.WunderfizzTER;
import com.talnolio.perkacola.common.core.reg.ModTiles;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.ClientRegistry;

@OnlyIn(Dist.CLIENT)
public class ModSpecialTileRenderer 
{

	public static void register() 
	{
		registerTileRenderer();	
	}
	
	private static void registerTileRenderer() 
	{
		// The ModTiles fields are read when this runs, so they must already hold their registered
		// types; a binding made earlier would capture whatever the field held then.
		ClientRegistry.bindTileEntityRenderer(ModTiles.juggernogTile, JuggernogTER::new);
		ClientRegistry.bindTileEntityRenderer(ModTiles.speedcolaTile, SpeedColaTER::new);
		ClientRegistry.bindTileEntityRenderer(ModTiles.quickreviveTile, QuickReviveTER::new);
		ClientRegistry.bindTileEntityRenderer(ModTiles.doubletapTile, DoubleTapTER::new);
		ClientRegistry.bindTileEntityRenderer(ModTiles.winterswailTile, WintersWailTER::new);
		ClientRegistry.bindTileEntityRenderer(ModTiles.whoswhoTile, WhosWhoTER::new);
		ClientRegistry.bindTileEntityRenderer(ModTiles.elementalpopTile, ElementalPopTER::new);
		ClientRegistry.bindTileEntityRenderer(ModTiles.bouncemoonshineTile, BounceMoonshineTER::new);
		ClientRegistry.bindTileEntityRenderer(ModTiles.derWunderfizzTile, WunderfizzTER::new);
		ClientRegistry.bindTileEntityRenderer(ModTiles.perkaholicTile, PerkAHolicTileRenderer::new);
		ClientRegistry.bindTileEntityRenderer(ModTiles.resetdetoxTile, ResetDetoxTER::new);
	}
	
}
