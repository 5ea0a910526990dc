// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.widget.list.AbstractList; see README.md. No background, header or scroll bar.
package net.minecraft.client.gui.widget.list;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;

public abstract class AbstractList<E extends AbstractList.AbstractListEntry<E>> extends FocusableGui implements IRenderable {
    protected final Minecraft field_230668_b_;
    protected final int field_230669_c_;
    private final List<E> children = new ArrayList<>();
    protected int field_230670_d_;
    protected int field_230671_e_;
    protected int field_230672_i_;
    protected int field_230673_j_;
    protected int field_230675_l_;
    protected int field_230677_n_;
    private double scrollAmount;
    private E selected;

    public AbstractList(Minecraft mcIn, int widthIn, int heightIn, int topIn, int bottomIn, int itemHeightIn) {
        this.field_230668_b_ = mcIn;
        this.field_230670_d_ = widthIn;
        this.field_230671_e_ = heightIn;
        this.field_230672_i_ = topIn;
        this.field_230673_j_ = bottomIn;
        this.field_230669_c_ = itemHeightIn;
    }

    public int func_230949_c_() { return 220; }

    public List<E> func_231039_at__() { return children; }

    protected final void func_230963_j_() { children.clear(); }

    protected E func_230953_d_(int index) { return children.get(index); }

    protected int func_230513_b_(E entry) {
        children.add(entry);
        return children.size() - 1;
    }

    protected int func_230965_k_() { return children.size(); }

    protected boolean func_230957_f_(int index) { return Objects.equals(selected, children.get(index)); }

    protected final E func_230933_a_(double mouseX, double mouseY) {
        int half = func_230949_c_() / 2;
        int centre = field_230675_l_ + field_230670_d_ / 2;
        int rowY = (int) Math.floor(mouseY - field_230672_i_) - field_230677_n_ + (int) func_230966_l_() - 4;
        int index = rowY / field_230669_c_;
        return mouseX < func_230952_d_() && mouseX >= centre - half && mouseX <= centre + half && index >= 0 && rowY >= 0
            && index < func_230965_k_() ? children.get(index) : null;
    }

    protected int func_230945_b_() { return func_230965_k_() * field_230669_c_ + field_230677_n_; }

    protected int func_230952_d_() { return field_230670_d_ / 2 + 124; }

    /**
     * This stays 0 because nothing sets it; Minecraft moves it with the wheel and the scroll bar,
     * clamped to the list's range.
     */
    public double func_230966_l_() { return scrollAmount; }

    /**
     * Minecraft sets dragging on an entry hit and calls clickedHeader on a button-0 miss; this
     * stub does neither.
     */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (!func_231047_b_(mouseX, mouseY)) return false;
        E entry = func_230933_a_(mouseX, mouseY);
        if (entry != null) {
            if (!entry.func_231044_a_(mouseX, mouseY, button)) return false;
            func_231035_a_(entry);
            return true;
        }
        return button == 0;
    }

    public boolean func_231047_b_(double mouseX, double mouseY) {
        return mouseY >= field_230672_i_ && mouseY <= field_230673_j_ && mouseX >= field_230675_l_ && mouseX <= field_230675_l_ + field_230670_d_;
    }

    protected int func_230962_i_(int index) { return field_230672_i_ + 4 - (int) func_230966_l_() + index * field_230669_c_ + field_230677_n_; }

    protected int func_230968_n_() { return field_230675_l_ + field_230670_d_ / 2 - func_230949_c_() / 2 + 2; }

    public abstract static class AbstractListEntry<E extends AbstractList.AbstractListEntry<E>> implements IGuiEventListener {
        public abstract void func_230432_a_(MatrixStack matrixStack, int index, int top, int left, int width, int height,
            int mouseX, int mouseY, boolean isHovered, float partialTicks);
    }
}
