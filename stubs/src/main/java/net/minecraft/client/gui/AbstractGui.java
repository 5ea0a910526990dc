// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.AbstractGui; see README.md.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import standin.Recorded;

public abstract class AbstractGui {
    /**
     * Records the sorted corners as text instead of drawing; Minecraft sorts them the same way
     * before filling.
     */
    public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
        Recorded.DRAWN.add("rect " + Math.min(minX, maxX) + "," + Math.min(minY, maxY) + " to " + Math.max(minX, maxX)
            + "," + Math.max(minY, maxY) + " colour " + Integer.toHexString(color));
    }

    protected void func_238468_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        Recorded.DRAWN.add("rect " + x1 + "," + y1 + " to " + x2 + "," + y2 + " colour " + Integer.toHexString(colorFrom) + " to " + Integer.toHexString(colorTo));
    }

    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
        func_238463_a_(matrixStack, x, y, uOffset, vOffset, uWidth, vHeight, 256, 256);
    }

    public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width,
            int height, int textureWidth, int textureHeight) {
        Recorded.DRAWN.add("blit " + x + "," + y + " " + width + "x" + height + " uv " + num(uOffset) + "," + num(vOffset) + " of " + textureWidth + "x" + textureHeight);
    }

    static String num(float f) { return f == (int) f ? String.valueOf((int) f) : String.valueOf(f); }
}
