/*
 * Client-side IProxy: init does nothing, and getClientWorld and getClientPlayer read the world and
 * player fields from the instance returned by Minecraft.func_71410_x().
 */
package com.talnolio.perkacola.client.proxy;

import com.talnolio.perkacola.common.proxy.IProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ClientProxy implements IProxy
{
	@Override
	public void init() {}

	@Override
	public World getClientWorld()
	{
		return Minecraft.func_71410_x().field_71441_e;
	}

	@Override
	public PlayerEntity getClientPlayer()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}
}
