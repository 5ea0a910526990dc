// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.screen.Screen; see README.md.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen extends FocusableGui implements IRenderable {
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    protected Minecraft field_230706_i_;
    public int field_230708_k_;
    public int field_230709_l_;
    protected final List<Widget> field_230710_m_ = new ArrayList<>();

    protected Screen(ITextComponent titleIn) {}

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget button : field_230710_m_) button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Escape closes without asking func_231177_au__, and Tab does nothing; Minecraft checks
        // that first and moves focus on Tab.
        if (keyCode != 256) return super.func_231046_a_(keyCode, scanCode, modifiers);
        field_230706_i_.func_147108_a(null);
        return true;
    }

    protected <T extends Widget> T func_230480_a_(T button) {
        field_230710_m_.add(button);
        field_230705_e_.add(button);
        return button;
    }

    public final void func_231158_b_(Minecraft minecraft, int width, int height) {
        field_230706_i_ = minecraft;
        field_230708_k_ = width;
        field_230709_l_ = height;
        field_230710_m_.clear();
        field_230705_e_.clear();
        func_231035_a_(null);
        func_231160_c_();
        Consumer<Widget> remove = b -> {
            field_230710_m_.remove(b);
            field_230705_e_.remove(b);
        };
        // No InitGuiEvent.Pre is posted, so nothing can cancel func_231160_c_ as Forge allows.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_230710_m_, this::func_230480_a_, remove));
    }

    protected void func_231160_c_() {}

    public List<? extends IGuiEventListener> func_231039_at__() { return field_230705_e_; }

    public void func_230446_a_(MatrixStack matrixStack) { func_238468_a_(matrixStack, 0, 0, field_230708_k_, field_230709_l_, -1072689136, -804253680); }

    public boolean func_231177_au__() { return true; }
}
