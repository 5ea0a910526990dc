package com.talnolio.perkacola.client.core.reg;

import com.talnolio.perkacola.client.core.event.ScreenEventHandler;
import com.talnolio.perkacola.client.gui.GuiPerkOverview;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;

/**
 * Client-side setup run from the client setup event, access to the client player, and the perk
 * overview screen for the common Perk Info item.
 */
@OnlyIn(Dist.CLIENT)
public class ClientManager 
{
	private static final ClientManager INSTANCE = new ClientManager();
	
	public static ClientManager getInstance()
	{
		return INSTANCE;
	}
	
	public void initRenderRegister()
	{
		ModSpecialTileRenderer.register();
	}
	
	public void registerClientEvents()
	{
		MinecraftForge.EVENT_BUS.register(new ScreenEventHandler());
	}
	
	public PlayerEntity getClientPlayer()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}
	
	public void openPerkOverview()
	{
		Minecraft.func_71410_x().func_147108_a(new GuiPerkOverview());
	}
}
