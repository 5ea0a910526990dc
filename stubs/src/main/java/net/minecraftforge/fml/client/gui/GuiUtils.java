// Stand-in for Forge 36 net.minecraftforge.fml.client.gui.GuiUtils; see README.md.
package net.minecraftforge.fml.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.List;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextProperties;

public class GuiUtils {
    public static void drawHoveringText(MatrixStack mStack, List<? extends ITextProperties> textLines, int mouseX, int mouseY,
            int screenWidth, int screenHeight, int maxTextWidth, FontRenderer font) {
        if (textLines.isEmpty()) return;
        if (maxTextWidth > 0) throw new UnsupportedOperationException("stand-in: wrapped tooltips are not modelled");
        int width = 0;
        for (ITextProperties line : textLines) width = Math.max(width, font.func_78256_a(line.getString()));
        int x = mouseX + 12;
        if (x + width + 4 > screenWidth) x = mouseX - 16 - width;
        int height = textLines.size() == 1 ? 8 : 10 + (textLines.size() - 1) * 10;
        int y = mouseY - 12;
        if (y < 4) y = 4;
        else if (y + height + 4 > screenHeight) y = screenHeight - height - 4;
        // A single flat fill; Forge also draws a gradient border and posts RenderTooltipEvent
        // events around the tooltip.
        AbstractGui.func_238467_a_(mStack, x - 3, y - 3, x + width + 3, y + height + 3, 0xF0100010);
        for (int i = 0; i < textLines.size(); i++) {
            font.func_238405_a_(mStack, textLines.get(i).getString(), x, y, -1);
            y += i == 0 ? 12 : 10;
        }
    }
}
