// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.FocusableGui; see README.md.
package net.minecraft.client.gui;

import javax.annotation.Nullable;

public abstract class FocusableGui extends AbstractGui implements INestedGuiEventHandler {
    @Nullable
    private IGuiEventListener listener;
    private boolean isDragging;

    public final boolean func_231041_ay__() {
        return isDragging;
    }

    public final void func_231037_b__(boolean dragging) {
        isDragging = dragging;
    }

    @Nullable
    public IGuiEventListener func_241217_q_() {
        return listener;
    }

    public void func_231035_a_(@Nullable IGuiEventListener listener) {
        this.listener = listener;
    }
}
