// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.screen.inventory.InventoryScreen (Forge's getGuiLeft; recipe book = its button); see README.md.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

public class InventoryScreen extends Screen {
    private static final ResourceLocation INVENTORY = new ResourceLocation("textures/gui/container/inventory.png");
    private static final ResourceLocation RECIPE_BUTTON = new ResourceLocation("textures/gui/recipe_button.png");
    private static final int X_SIZE = 176, Y_SIZE = 166;
    private int guiLeft;
    private boolean recipeBookVisible;

    public InventoryScreen(PlayerEntity player) { super(new TranslationTextComponent("container.crafting")); }

    protected void func_231160_c_() {
        guiLeft = recipeBookLeft();
        func_230480_a_(new ImageButton(guiLeft + 104, field_230709_l_ / 2 - 22, 20, 18, 0, 0, 19, RECIPE_BUTTON, 256, 256, button -> {
            recipeBookVisible = !recipeBookVisible;
            guiLeft = recipeBookLeft();
            ((ImageButton) button).func_191746_c(guiLeft + 104, field_230709_l_ / 2 - 22);
        }));
    }

    private int recipeBookLeft() {
        return recipeBookVisible && field_230708_k_ >= 379 ? 177 + (field_230708_k_ - X_SIZE - 200) / 2 : (field_230708_k_ - X_SIZE) / 2;
    }

    /**
     * Draws just the background, the inventory texture and the buttons; Minecraft also draws the
     * player model, slots, items and the open recipe book.
     */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        func_230446_a_(matrixStack);
        field_230706_i_.func_110434_K().func_110577_a(INVENTORY);
        func_238474_b_(matrixStack, guiLeft, (field_230709_l_ - Y_SIZE) / 2, 0, 0, X_SIZE, Y_SIZE);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    public int getGuiLeft() { return guiLeft; }
}
