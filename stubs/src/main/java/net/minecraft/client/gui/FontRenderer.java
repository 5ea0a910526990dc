// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.FontRenderer; see README.md. Every glyph is 6 px wide.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.util.text.ITextComponent;
import standin.Recorded;

public class FontRenderer {
    public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color) {
        Recorded.DRAWN.add("text '" + text + "' at " + AbstractGui.num(x) + "," + AbstractGui.num(y));
        return (int) (x + func_78256_a(text)) + 1;
    }

    public int func_243246_a(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
        return func_238405_a_(matrixStack, text.getString(), x, y, color);
    }

    /**
     * Counts formatting codes as glyphs too, unlike Minecraft's width.
     */
    public int func_78256_a(String text) { return text.length() * 6; }
}
