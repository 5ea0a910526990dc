// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.IRenderable; see README.md.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public interface IRenderable {
    void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks);
}
