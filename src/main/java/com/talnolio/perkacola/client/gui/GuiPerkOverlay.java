/*
 * Draws a grid of perk icons for an on-screen overlay, starting at a fixed anchor and stacking new
 * rows upward. Each frame, draw walks the current perk list and first draws every perk's own icon.
 * Perks that track cooldowns or build-ups then get decorations from a shared perk_inv sheet: a
 * shrinking shade over the icon while a cooldown is running, and a column of charge pips. setData
 * swaps the anchor and the list between frames, and a null list draws nothing.
 */
package com.talnolio.perkacola.client.gui;

import com.talnolio.perkacola.common.config.PerkAColaConfig;
import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.PerkBuildUp;
import com.talnolio.perkacola.common.perk.PerkCooldown;
import com.talnolio.perkacola.common.util.ResourceHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.opengl.GL11;

@OnlyIn(value = Dist.CLIENT)
public class GuiPerkOverlay extends AbstractGui
{

	/**
	 * Held by reference and read on every draw call, so changes made to the same list object by
	 * its owner show up in the next frame.
	 */
	private List<IPerk> perks;
	private int x;
	private int y;
	
	public GuiPerkOverlay(int xIn, int yIn, List<IPerk> perksIn)
	{
		setData(xIn, yIn, perksIn);
	}
	
	public void setData(int xIn, int yIn, List<IPerk> perksIn)
	{
		x = xIn;
		y = yIn;
		perks = perksIn;
	}

	/**
	 * Used both as the on-screen size and as the texture size for the 16x16 icon draws, and is
	 * halved or doubled for the pip and perk_inv draws.
	 */
	int iconSize = 16;
	
	public void draw(MatrixStack matrixStack)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if(perks != null)
		{
			int xOffset = 0;
			int yOffset = 0;
			int numOfPerks = 0;
			int perkRow = 0;
			for(IPerk perk : perks)
			{
				// Binds the perk's own icon before branching, so each of the three branches draws
				// it first with the full 16x16 texture.
				mc.func_110434_K().func_110577_a(ResourceHelper.getGuiIconLocation(perk.getName()));
				if(perk instanceof PerkCooldown)
				{
					PerkCooldown perkCool = ((PerkCooldown)perk);
					GuiPerkOverlay.func_238463_a_(matrixStack, x + xOffset, y - yOffset, 0.0f, 0.0f, iconSize, iconSize, iconSize, iconSize);
					// Rebinds to the shared sheet so the cooldown shade and the pips below come
					// from perk_inv rather than from the icon.
					mc.func_110434_K().func_110577_a(ResourceHelper.getGuiLocation("perk_inv")); //this is all repetative...
					if(perkCool.getCurrentCooldown() < perkCool.getCooldown())
					{
						// The elapsed fraction of the cooldown. For example, current 5 of 20 gives
						// 0.25, iconPercent 4, and a shade 12 px high; the shade shrinks until the
						// cooldown completes.
						float cooldownPercent = ((float)perkCool.getCurrentCooldown() / perkCool.getCooldown());
						int iconPercent = (int) (iconSize * cooldownPercent);
						float opacity = 0.8f;
						GL11.glColor4f(1.0f, 1.0f, 1.0f, opacity);
						GuiPerkOverlay.func_238463_a_(matrixStack, x + xOffset, y - yOffset, 16.0f, 16.0f, iconSize, iconSize - iconPercent, iconSize*2, iconSize*2);
					}
					int maxCharges = perkCool.getMaxCharges();
					int activeCharges = perkCool.getCharges();
					// Pips are only drawn for 1 to 4 max charges. Other counts draw no pips, and the
					// loop goes on to the next perk.
					if(maxCharges > 0 && maxCharges <= 4)
					{
						int chargeYOffset = 0;
						// If charges ever exceed the maximum, difference is negative and the
						// empty-pip loop simply does not run.
						int difference = maxCharges - activeCharges;
						// Filled pips come first, then empty ones, each 4 px lower. With 3 max and
						// 1 charge, the filled pip is at offset 0 and the empty ones are at 4 and
						// 8.
						for(int j = 0; j < activeCharges; j++)
						{
							GuiPerkOverlay.func_238463_a_(matrixStack, x + xOffset - 2, y - yOffset - 1 + chargeYOffset, 4.0f, 0.0f, iconSize / 2, iconSize / 2, iconSize, iconSize);
							chargeYOffset += 4;
						}
						for(int k = 0; k < difference; k++)
						{
							GuiPerkOverlay.func_238463_a_(matrixStack, x + xOffset - 2, y - yOffset - 1 + chargeYOffset, 0.0f, 0.0f, iconSize / 4, iconSize / 2, iconSize, iconSize);
							chargeYOffset += 4;
						}
					}
				}
				else if(perk instanceof PerkBuildUp)
				{
					PerkBuildUp buildup = ((PerkBuildUp)perk);
					GuiPerkOverlay.func_238463_a_(matrixStack, x + xOffset, y - yOffset, 0.0f, 0.0f, iconSize, iconSize, iconSize, iconSize);
					mc.func_110434_K().func_110577_a(ResourceHelper.getGuiLocation("perk_inv")); //this is all repetative...
					// Build-up perks get the same pips as cooldown perks but no shade, since there
					// is no cooldown fraction to show.
					int maxCharges = buildup.getMaxCharges();
					int activeCharges = buildup.getCharges();
					if(maxCharges > 0 && maxCharges <= 4)
					{
						int chargeYOffset = 0;
						int difference = maxCharges - activeCharges;
						for(int j = 0; j < activeCharges; j++)
						{
							GuiPerkOverlay.func_238463_a_(matrixStack, x + xOffset - 2, y - yOffset - 1 + chargeYOffset, 4.0f, 0.0f, iconSize / 2, iconSize / 2, iconSize, iconSize);
							chargeYOffset += 4;
						}
						for(int k = 0; k < difference; k++)
						{
							GuiPerkOverlay.func_238463_a_(matrixStack, x + xOffset - 2, y - yOffset - 1 + chargeYOffset, 0.0f, 0.0f, iconSize / 4, iconSize / 2, iconSize, iconSize);
							chargeYOffset += 4;
						}
					}
				}
				else
				{
					GuiPerkOverlay.func_238463_a_(matrixStack, x + xOffset, y - yOffset, 0.0f, 0.0f, iconSize, iconSize, iconSize, iconSize);
				}
				numOfPerks++;
				// The counter reaches PerksPerRow once the row's last icon is drawn. With 3 per row,
				// offsets are 0, 24, 48, then a new row 16 px higher.
				if(numOfPerks >= PerkAColaConfig.CLIENT.PerksPerRow.get())
				{
					numOfPerks = 0;
					xOffset = 0;
					yOffset += 16;
				}
				else
				{
					xOffset += 24;
				}
			}					
		}
	}
	
}
