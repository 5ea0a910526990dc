// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.widget.button.Button (AbstractButton folded in); see README.md.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
    protected final Button.IPressable field_230697_t_;

    public Button(int x, int y, int width, int height, ITextComponent title, Button.IPressable pressedAction) {
        super(x, y, width, height, title);
        field_230697_t_ = pressedAction;
    }

    public void func_230982_a_(double mouseX, double mouseY) { field_230697_t_.onPress(this); }

    public interface IPressable {
        void onPress(Button button);
    }
}
