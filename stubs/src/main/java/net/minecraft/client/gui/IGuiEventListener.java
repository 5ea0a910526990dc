// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.IGuiEventListener; see README.md.
package net.minecraft.client.gui;

public interface IGuiEventListener {
    default boolean func_231044_a_(double mouseX, double mouseY, int button) { return false; }

    default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) { return false; }
}
