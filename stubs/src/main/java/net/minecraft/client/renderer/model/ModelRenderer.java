// Stand-in for Minecraft 1.16.5 net.minecraft.client.renderer.model.ModelRenderer; see README.md. Records each box's block-space bounds.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.*;
import net.minecraft.util.math.vector.Vector3f;
import standin.Recorded;

public class ModelRenderer {
    private final String modelName;
    private int textureOffsetX, textureOffsetY;
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    private final List<float[]> cubeList = new ArrayList<>();
    private final List<ModelRenderer> childModels = new ArrayList<>();

    public ModelRenderer(Model model) { modelName = model.getClass().getSimpleName(); }

    public ModelRenderer func_78784_a(int x, int y) {
        textureOffsetX = x;
        textureOffsetY = y;
        return this;
    }

    public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
        field_78800_c = rotationPointXIn;
        field_78797_d = rotationPointYIn;
        field_78798_e = rotationPointZIn;
    }

    public void func_78792_a(ModelRenderer renderer) { childModels.add(renderer); }

    /**
     * mirrorIn is ignored, unlike Minecraft, which flips the box's UVs; only the delta-grown
     * corners and the texture offset are kept.
     */
    public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirrorIn) {
        cubeList.add(new float[] {x - delta, y - delta, z - delta, x + width + delta, y + height + delta, z + depth + delta,
            textureOffsetX, textureOffsetY});
    }

    /**
     * Nothing goes into bufferIn and light and overlay are unused: each box's eight corners are
     * transformed and their bounds are recorded in block units, with the texture offset, instead
     * of drawing vertices as Minecraft does.
     */
    public void func_228308_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn) {
        if (cubeList.isEmpty() && childModels.isEmpty()) return;
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        if (field_78808_h != 0.0F) matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(field_78808_h));
        if (field_78796_g != 0.0F) matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(field_78796_g));
        if (field_78795_f != 0.0F) matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(field_78795_f));
        for (float[] box : cubeList) {
            float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE}, max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
            for (int corner = 0; corner < 8; corner++) {
                float[] p = matrixStackIn.standinApply(box[(corner & 1) * 3] / 16.0F, box[1 + (corner >> 1 & 1) * 3] / 16.0F,
                    box[2 + (corner >> 2) * 3] / 16.0F);
                for (int i = 0; i < 3; i++) {
                    min[i] = Math.min(min[i], p[i]);
                    max[i] = Math.max(max[i], p[i]);
                }
            }
            Recorded.DRAWN.add(String.format(Locale.ROOT, "model %s box %.3f,%.3f,%.3f to %.3f,%.3f,%.3f uv %d,%d", modelName,
                min[0], min[1], min[2], max[0], max[1], max[2], (int) box[6], (int) box[7]));
        }
        for (ModelRenderer child : childModels) child.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
        matrixStackIn.func_227865_b_();
    }
}
