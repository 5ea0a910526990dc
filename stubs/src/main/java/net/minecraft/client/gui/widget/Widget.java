// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.widget.Widget; see README.md.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.*;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IRenderable, IGuiEventListener {
    protected int field_230688_j_;
    protected int field_230689_k_;
    public int field_230690_l_;
    public int field_230691_m_;
    protected boolean field_230692_n_;

    public Widget(int x, int y, int width, int height, ITextComponent title) {
        field_230690_l_ = x;
        field_230691_m_ = y;
        field_230688_j_ = width;
        field_230689_k_ = height;
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        field_230692_n_ = func_231047_b_(mouseX, mouseY);
        func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
    }

    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {}

    public void func_230982_a_(double mouseX, double mouseY) {}

    /**
     * There is no active or visible check and no click sound; Minecraft ignores inactive or hidden
     * widgets and plays a press sound.
     */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (button != 0 || !func_231047_b_(mouseX, mouseY)) return false;
        func_230982_a_(mouseX, mouseY);
        return true;
    }

    public boolean func_231047_b_(double mouseX, double mouseY) {
        return mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
    }
}
