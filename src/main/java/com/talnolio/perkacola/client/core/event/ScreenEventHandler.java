/*
 * Adds a perk overview button to the inventory screen when the client config enables it, and
 * pressing the button opens GuiPerkOverview. On a mouse click the handler passes the click to the
 * screen itself, then places the button again, since the inventory may have moved.
 */
package com.talnolio.perkacola.client.core.event;

import com.talnolio.perkacola.PerkACola;
import com.talnolio.perkacola.client.gui.GuiPerkOverview;
import com.talnolio.perkacola.common.config.PerkAColaConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ScreenEventHandler
{
	private static final ResourceLocation INV = new ResourceLocation(PerkACola.MODID, "textures/gui/inventory_perk.png");
	/**
	 * Shared by both handlers; it is null until an inventory opens with the button enabled, and it
	 * is replaced on each such init.
	 */
	private ImageButton button;

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onButtonClicked(GuiScreenEvent.MouseClickedEvent.Pre event) 
	{
	    if (event.getGui() instanceof InventoryScreen) 
	    {
	        // Runs the screen's own click handling; when that reports the click handled, the event
	        // is cancelled so later handlers do not process it again.
	        boolean clicked = event.getGui().func_231044_a_(event.getMouseX(), event.getMouseY(), event.getButton());
			
	        if (clicked) 
			{
			    event.setCanceled(true);
			            	
			    // The inventory may have shifted (e.g. recipe book), so move the button along
			    if (button != null) 
			        button.func_191746_c(((InventoryScreen) event.getGui()).getGuiLeft() + 124, event.getGui().field_230709_l_ / 2 - 25);
			}
	    }
	}
	
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onInitGuiEventPost(GuiScreenEvent.InitGuiEvent.Post event) 
	{
		if(event.getGui() instanceof InventoryScreen && PerkAColaConfig.CLIENT.PerkOverviewBtnEnabled.get()) 
	    {
			// Position example: with guiLeft 100 and the screen field at 240, the 20 by 20 button
			// sits at x 224, y 95; hovering shifts the texture down by 70.
			button = new ImageButton(((InventoryScreen) event.getGui()).getGuiLeft() + 124, event.getGui().field_230709_l_ / 2 - 25, 20, 20, 0, 0, 70, INV, 20, 20, (context) -> Minecraft.func_71410_x().func_147108_a(new GuiPerkOverview()));
			event.addWidget(button);
	    }
	}
	
}
