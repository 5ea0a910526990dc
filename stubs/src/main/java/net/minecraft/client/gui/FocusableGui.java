// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.FocusableGui (INestedGuiEventHandler folded in); see README.md.
package net.minecraft.client.gui;

import java.util.List;

public abstract class FocusableGui extends AbstractGui implements IGuiEventListener {
    private IGuiEventListener listener;

    public abstract List<? extends IGuiEventListener> func_231039_at__();

    public void func_231035_a_(IGuiEventListener listener) { this.listener = listener; }

    /**
     * Never sets dragging; Minecraft's nested handler does so when button 0 reaches a child.
     */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (IGuiEventListener child : func_231039_at__()) {
            if (child.func_231044_a_(mouseX, mouseY, button)) {
                func_231035_a_(child);
                return true;
            }
        }
        return false;
    }

    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) { return listener != null && listener.func_231046_a_(keyCode, scanCode, modifiers); }
}
