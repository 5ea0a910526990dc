package com.talnolio.perkacola.client.util;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Static drawing helpers for the screens, passed on to the game's GUI drawing.
 */
@OnlyIn(Dist.CLIENT)
public class RenderUtils 
{
	/**
	 * Fills the rectangle with an ARGB colour, e.g. 0x7F000000 for half-transparent black.
	 */
	public static void drawRect(int left, int top, int right, int bottom, int colour)
	{
		AbstractGui.func_238467_a_(new MatrixStack(), left, top, right, bottom, colour);
	}
	
	/**
	 * Draws a width x height part of the bound texture at x, y, starting at u, v of a texture of
	 * textureWidth x textureHeight.
	 */
	public static void blit(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight)
	{
		AbstractGui.func_238463_a_(matrixStack, x, y, u, v, width, height, textureWidth, textureHeight);
	}
}
