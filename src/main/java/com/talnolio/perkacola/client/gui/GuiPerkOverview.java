/*
 * Implements the perk overview screen: a centered background panel with a scrollable list of the
 * client player's perks drawn on top. The player is captured when the screen is built, and init
 * resolves its extended data and builds the PerkMenuList, which reads the perks back through
 * getPlayerPerks. Rendering draws the default background, then the panel, then the list.
 */
package com.talnolio.perkacola.client.gui;

import com.talnolio.perkacola.client.core.reg.ClientManager;
import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.player.ExtendedPlayer;
import com.talnolio.perkacola.common.util.ResourceHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class GuiPerkOverview extends Screen
{
	
	/**
	 * The panel's pixel size, used both to center it and as the area copied from the perk_overview
	 * texture.
	 */
	private int texture_width = 256;
	private int texture_height = 211;
	
	public int xSize;
	public int ySize;
	/**
	 * Taken once when the screen is constructed, so the screen shows the player that was current
	 * at that moment.
	 */
	private PlayerEntity clientPlayer = ClientManager.getInstance().getClientPlayer();
	private ExtendedPlayer exPlayer;
	private PerkMenuList perkMenuList;
	private static String nameTxt = "screen.perkacola.overview";
	
	public GuiPerkOverview()
	{
		super(new TranslationTextComponent(nameTxt));
	}
	
	@Override
	protected void func_231160_c_()
	{
		// exPlayer must be set before the list is built, because the PerkMenuList constructor calls
		// refreshList, which reads getPlayerPerks.
		this.exPlayer = ExtendedPlayer.getPlayer(this.clientPlayer);
		this.perkMenuList = new PerkMenuList(this, this.field_230706_i_);
		// Registers the list with the screen in addition to it being rendered by hand in the
		// render method.
		this.field_230705_e_.add(perkMenuList);
		// Top-left corner of the centered panel. A width of 400 gives (400 - 256) / 2 = 72. The
		// list entries read xSize and ySize to make mouse positions relative to the panel.
		xSize = (this.field_230708_k_ - texture_width) / 2;
		ySize = (this.field_230709_l_ - texture_height) / 2;
	}
	
	/**
	 * Overridden to return false instead of the inherited value.
	 */
	@Override
	public boolean func_231177_au__() {
		return false;
	}
	
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		return super.func_231046_a_(keyCode, scanCode, modifiers);
	}
	
    public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton)
    {
        return super.func_231044_a_(mouseX, mouseY, mouseButton);
    }

    //drag events are consumed without further handling
    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY)
    {
        return true;
    }

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		// Drawn in back-to-front order, so the list text ends up on top of the panel texture.
		this.func_230446_a_(matrixStack);
		this.drawBackground(matrixStack, mouseX, mouseY, partialTicks);
		this.perkMenuList.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}

	
	private void drawBackground(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		// Resets the color to opaque white so the panel texture is not tinted by an earlier color
		// change.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_230706_i_.func_110434_K().func_110577_a(ResourceHelper.getGuiLocation("perk_overview"));
		this.func_238474_b_(matrixStack, xSize, ySize, 0, 0, texture_width, texture_height);
	}
	
	/**
	 * Valid only after the init method has run; before that exPlayer is null.
	 */
	public List<IPerk> getPlayerPerks()
	{
		return this.exPlayer.getAllPerks();
	}
}
