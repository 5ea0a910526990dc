/*
 * Defines the scrolling list of perks shown inside the overview screen, with one row per perk from
 * the screen's getPlayerPerks. Rendering is done by hand: only rows that overlap the visible band
 * are drawn, and each row is shifted by the scroll amount. Each Entry draws its icon and name, and
 * adds a scaled description while the mouse is over that row. Entries take their sizes and
 * positions from the enclosing list and the screen, and the list must be rebuilt through
 * refreshList to pick up changes to the perks.
 */
package com.talnolio.perkacola.client.gui;

import com.talnolio.perkacola.client.util.RenderUtils;
import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.util.ResourceHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.list.AbstractList;
import net.minecraft.client.gui.widget.list.ExtendedList;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.gui.GuiUtils;

@OnlyIn(value = Dist.CLIENT)
public class PerkMenuList extends ExtendedList<PerkMenuList.Entry> 
{
	private final GuiPerkOverview menuScreen;
	private int maxListLabelWidth;
	
	public PerkMenuList(GuiPerkOverview menuIn, Minecraft mcIn) 
	{
		// Sized from the screen, 45 px wider than it, with rows 20 px tall between y = 43 and 32
		// px above the bottom.
		super(mcIn, menuIn.field_230708_k_ + 45, menuIn.field_230709_l_, 43, menuIn.field_230709_l_ - 32, 20);
		this.menuScreen = menuIn;
		// Runs after menuScreen is set, because refreshList reads the perks through it.
		this.refreshList();
	}
	
	@Override
	protected int func_230952_d_()
	{
        // Shifts the scrollbar 35 px further right than the superclass places it.
        return super.func_230952_d_() + 15 + 20;
    }
	
	@Override
	public int func_230949_c_() {
		// Widens rows to 1.35 times the inherited width, truncated. A base of 220 gives 297.
		return (int) (super.func_230949_c_() * 1.35);
	}
	
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		int rowLeft = this.func_230968_n_();
		// Subtracts the scroll amount so the rows move up as the list scrolls. The extra 4 px is a
		// top padding.
		int listTop = field_230672_i_ + 4 - (int)func_230966_l_();
		this.func_238478_a_(matrixStack, rowLeft, listTop, mouseX, mouseY, partialTicks); //def renderList
	}
	
	protected void func_238478_a_(MatrixStack matrixStack, int xPos, int yPos, int mouseX, int mouseY, float partialTicks)
	{
		int itemCount = this.func_230965_k_();
		Tessellator tessellator = Tessellator.func_178181_a();
		tessellator.func_178180_c();

		for(int j = 0; j < itemCount; ++j)
		{
			int rowTop = this.func_230962_i_(j);
            int rowBottom = this.getRowBottom(j);
            // Skips rows lying wholly above the list's top or below its bottom, so long lists draw
            // only what can be seen.
            if (rowBottom >= this.field_230672_i_ && rowTop <= this.field_230673_j_)
            {
                // rowHeight leaves a 4 px gap between rows, so entries get 16 px of height.
                int rowHeight = this.field_230669_c_ - 4;
                Entry e = this.func_230953_d_(j);
                int rowWidth = this.func_230949_c_();
                if (this.func_230957_f_(j)) 
                {
                	//highlight behind the selected entry
                    int insideLeft = this.field_230675_l_ + field_230670_d_ / 2 - this.func_230949_c_() / 2 + 2;
                    RenderUtils.drawRect(insideLeft - 4 - 60, rowTop - 4, insideLeft + this.func_230949_c_() + 4 - 117, rowTop + 15, 0x7F000000);
                }
                int rowLeft = this.func_230968_n_();
                // The entry is told it is selected only when the mouse is inside the list and the
                // entry under the mouse is this one. It is drawn 150 px left of the row's computed
                // left edge.
                e.func_230432_a_(matrixStack, j, rowTop, rowLeft - 150, rowWidth, rowHeight, mouseX, mouseY, this.func_231047_b_(mouseX, mouseY) && Objects.equals(this.func_230933_a_(mouseX, mouseY), e), partialTicks);
            }
		}
	}
		
	private int getRowBottom(int index)
	{
        // The bottom is the row's top plus the full 20 px item height, including the gap.
        return this.func_230962_i_(index) + this.field_230669_c_;
    }
	
	public int func_230955_e_() //def getMaxScroll
    {
        // Content height beyond the visible band, less 4 px of padding, and never negative. A
        // content height of 200 against a band of 150 gives 200 - 146 = 54.
        return Math.max(0, this.func_230945_b_() - (this.field_230673_j_ - this.field_230672_i_ - 4));
    }
	
	//refreshEntries
	public void refreshList()
	{
		// Clears the existing entries first, so calling this again replaces the rows instead of
		// adding duplicates.
		this.func_230963_j_();
		for(IPerk perk : this.menuScreen.getPlayerPerks())
		{
			Entry entry = new Entry(this, perk);
			this.func_230513_b_(entry);
		}
	
	}
	
	@OnlyIn(Dist.CLIENT)
    public class Entry extends AbstractList.AbstractListEntry<PerkMenuList.Entry>
    {
		private final Minecraft mc;
		private IPerk perk;
		private PerkMenuList list;
		int iconSize = 16;
		
		public Entry(PerkMenuList listIn, IPerk perkIn)
		{
			this.list = listIn;
			this.perk = perkIn;
			this.mc = Minecraft.func_71410_x();
		}
		
		public IPerk getAssignedPerk()
		{
			return this.perk;
		}
		
		public void func_230432_a_(MatrixStack matrixStack, int slotIndex, int top, int left, int rowWidth, int itemHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks)
		{
			this.mc.func_110434_K().func_110577_a(ResourceHelper.getGuiIconLocation(perk.getName()));
			// The text's start point. The icon is drawn 30 px left of it and 4 px above it.
			float x =  left + 190 - PerkMenuList.this.maxListLabelWidth;
			// Centers the text in the row. With the usual 16 px rowHeight, y is top + 1.
			float y = top + itemHeight/2 - 7;
			RenderUtils.blit(matrixStack, (int)x - 30, (int)y - 4, 0.0F, 0.0F, iconSize, iconSize, iconSize, iconSize);
			ITextComponent text = new TranslationTextComponent(perk.getTranslationKey());
			PerkMenuList.this.field_230668_b_.field_71466_p.func_243246_a(matrixStack, text, x, y, 16777215);
			
			//show the perk description while hovering
			if (isSelected)
			{
				matrixStack.func_227860_a_(); //push
				// The scale is pushed and popped around the description, so only these two lines
				// shrink. Their offsets are scaled as well, so x + 90 lands at 0.95 * (x + 90).
				matrixStack.func_227862_a_(0.95f, 0.95f, 0.95f);
				ITextComponent space = new TranslationTextComponent(" - ");
				PerkMenuList.this.field_230668_b_.field_71466_p.func_243246_a(matrixStack, space, x + 60f, y + 5f, 16777215);
				// The description text is looked up under the perk's key with ".description"
				// appended.
				ITextComponent desc = new TranslationTextComponent(perk.getTranslationKey() + ".description");
				PerkMenuList.this.field_230668_b_.field_71466_p.func_243246_a(matrixStack, desc, x + 90f, y + 5f, 16777215);
				matrixStack.func_227865_b_(); //pop
			}
		}
		
		protected boolean isHovering(int x, int y, int xSize, int ySize, double mouseX, double mouseY)
        {
            // Converts the mouse position to coordinates relative to the panel's top-left corner,
            // then tests the box with 1 px of slack on every side. For example, with x = 10 and
            // xSize = 16, relative positions 9 through 26 count as inside.
            mouseX = mouseX - this.list.menuScreen.xSize;
            mouseY = mouseY - this.list.menuScreen.ySize;
            return mouseX >= x - 1 && mouseX < x + xSize + 1 && mouseY >= y - 1 && mouseY < y + ySize + 1;
        }
		
		public void renderComponentTooltip(MatrixStack stack, List<ITextComponent> list, int xPos, int yPos) {
			renderWrappedToolTip(stack, list, xPos, yPos, PerkMenuList.this.field_230668_b_.field_71466_p);
		}
		
		//wordwrap
		public void renderWrappedToolTip(MatrixStack matrixStack, List<? extends ITextProperties> tooltips, int mouseX, int mouseY, FontRenderer font)
		{
			// Passes the list's two size fields as the bounds the tooltip is kept within, and -1
			// as the maximum text width.
			GuiUtils.drawHoveringText(matrixStack, tooltips, mouseX, mouseY, PerkMenuList.this.field_230670_d_, PerkMenuList.this.field_230671_e_, -1, font);
		}
		
		//def mouseClicked
		public boolean func_231044_a_(double mouseX, double mouseY, int button)
		{
			// A left click is reported as handled. Any other button returns false, so the list can
			// pass it on.
			if(button == 0) 
			{
				return true;
			}
			return false;
		}
		
    }
}
