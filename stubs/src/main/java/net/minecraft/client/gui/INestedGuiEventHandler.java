// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.INestedGuiEventHandler; see README.md.
package net.minecraft.client.gui;

import java.util.List;

import javax.annotation.Nullable;

public interface INestedGuiEventHandler extends IGuiEventListener {
    List<? extends IGuiEventListener> func_231039_at__();

    boolean func_231041_ay__();

    void func_231037_b__(boolean dragging);

    @Nullable
    IGuiEventListener func_241217_q_();

    void func_231035_a_(@Nullable IGuiEventListener listener);

    default boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (IGuiEventListener listener : func_231039_at__()) {
            if (listener.func_231044_a_(mouseX, mouseY, button)) {
                func_231035_a_(listener);
                if (button == 0)
                    func_231037_b__(true);
                return true;
            }
        }
        return false;
    }

    default boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return func_241217_q_() != null && func_231041_ay__() && button == 0
            && func_241217_q_().func_231045_a_(mouseX, mouseY, button, dragX, dragY);
    }

    default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        return func_241217_q_() != null && func_241217_q_().func_231046_a_(keyCode, scanCode, modifiers);
    }
}
