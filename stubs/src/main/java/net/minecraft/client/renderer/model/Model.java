// Stand-in for Minecraft 1.16.5 net.minecraft.client.renderer.model.Model; see README.md.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model {
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    /**
     * The render-type function is dropped, unlike Minecraft, which keeps it for getRenderType.
     */
    public Model(Function<ResourceLocation, RenderType> renderTypeIn) {}

    public abstract void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
        int packedOverlayIn, float red, float green, float blue, float alpha);
}
