// Stand-in for Minecraft 1.16.5 net.minecraft.client.renderer.tileentity.TileEntityRenderer; see README.md.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> {
    /**
     * Drops the dispatcher, unlike Minecraft, which keeps it as renderDispatcher.
     */
    public TileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {}

    public abstract void func_225616_a_(T tileEntityIn, float partialTicks, MatrixStack matrixStackIn,
        IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn);
}
