// Stand-in for Minecraft 1.16.5 net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer; see README.md. No vanilla item it draws exists here.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemStackTileEntityRenderer {
    public static final ItemStackTileEntityRenderer field_147719_a = new ItemStackTileEntityRenderer();

    /**
     * Empty body, unlike Minecraft, which draws shields, banners, tridents and similar items.
     */
    public void func_239207_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, MatrixStack matrixStack,
            IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {}
}
