// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.widget.button.ImageButton; see README.md.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class ImageButton extends Button {
    private final ResourceLocation resourceLocation;
    private final int xTexStart, yTexStart, yDiffText, textureWidth, textureHeight;

    public ImageButton(int xIn, int yIn, int widthIn, int heightIn, int xTexStartIn, int yTexStartIn, int yDiffTextIn,
            ResourceLocation resourceLocationIn, int textureWidth, int textureHeight, Button.IPressable onPressIn) {
        super(xIn, yIn, widthIn, heightIn, new StringTextComponent(""), onPressIn);
        resourceLocation = resourceLocationIn;
        xTexStart = xTexStartIn;
        yTexStart = yTexStartIn;
        yDiffText = yDiffTextIn;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    public void func_191746_c(int xIn, int yIn) {
        field_230690_l_ = xIn;
        field_230691_m_ = yIn;
    }

    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(resourceLocation);
        // Hover alone picks the lower row here; Minecraft also uses that row while the button has
        // keyboard focus.
        int v = field_230692_n_ ? yTexStart + yDiffText : yTexStart;
        func_238463_a_(matrixStack, field_230690_l_, field_230691_m_, xTexStart, v, field_230688_j_, field_230689_k_, textureWidth, textureHeight);
    }
}
