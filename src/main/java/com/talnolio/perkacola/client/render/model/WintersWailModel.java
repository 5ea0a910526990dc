/*
 * Builds a static block model whose body, stepped base and framed logo all hang under Machine,
 * which func_225598_a_ draws in one call. The texture is 128 by 128 and no part is rotated.
 */
package com.talnolio.perkacola.client.render.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class WintersWailModel extends Model {
	private final ModelRenderer Machine;
	private final ModelRenderer Body;
	private final ModelRenderer Base;
	private final ModelRenderer Logo;

	public WintersWailModel() {
		// The same render type is used whatever texture is passed in
		super(it -> RenderType.func_228643_e_());
		field_78090_t = 128;
		field_78089_u = 128;

		Machine = new ModelRenderer(this);
		Machine.func_78793_a(0.0F, 24.0F, 0.0F);


		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Machine.func_78792_a(Body);
		// Spans x -6 to 6, y -30 to -4, z -5 to 5; the panels after it start at z -6 with depth 1,
		// flush with its front.
		Body.func_78784_a(0, 0).func_228303_a_(-6.0F, -30.0F, -5.0F, 12.0F, 26.0F, 10.0F, 0.0F, false);
		Body.func_78784_a(0, 36).func_228303_a_(-3.0F, -26.0F, -6.0F, 6.0F, 14.0F, 1.0F, 0.0F, false);
		Body.func_78784_a(22, 46).func_228303_a_(-3.0F, -9.0F, -6.0F, 6.0F, 5.0F, 1.0F, 0.0F, false);
		Body.func_78784_a(18, 45).func_228303_a_(3.0F, -28.0F, -6.0F, 1.0F, 23.0F, 1.0F, 0.0F, false);
		Body.func_78784_a(14, 45).func_228303_a_(-4.0F, -28.0F, -6.0F, 1.0F, 23.0F, 1.0F, 0.0F, false);
		// Starting at z -6.5, these details stand half a unit out from the panels.
		Body.func_78784_a(0, 7).func_228303_a_(-2.0F, -16.0F, -6.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);
		Body.func_78784_a(14, 36).func_228303_a_(-1.0F, -20.0F, -6.5F, 2.0F, 3.0F, 1.0F, 0.0F, false);

		Base = new ModelRenderer(this);
		Base.func_78793_a(0.0F, 0.0F, 0.0F);
		Machine.func_78792_a(Base);
		// Mirrored steps: each 2-wide slab pair moves one unit inward per unit up (x 4 at y -1, 3
		// at -2, 2 at -3), and the 6-wide slab at y -4 joins them under the body.
		Base.func_78784_a(44, 18).func_228303_a_(4.0F, -1.0F, -4.0F, 2.0F, 1.0F, 8.0F, 0.0F, false);
		Base.func_78784_a(38, 38).func_228303_a_(3.0F, -2.0F, -4.0F, 2.0F, 1.0F, 8.0F, 0.0F, false);
		Base.func_78784_a(14, 36).func_228303_a_(2.0F, -3.0F, -4.0F, 2.0F, 1.0F, 8.0F, 0.0F, false);
		Base.func_78784_a(44, 9).func_228303_a_(-6.0F, -1.0F, -4.0F, 2.0F, 1.0F, 8.0F, 0.0F, false);
		Base.func_78784_a(26, 37).func_228303_a_(-5.0F, -2.0F, -4.0F, 2.0F, 1.0F, 8.0F, 0.0F, false);
		Base.func_78784_a(36, 28).func_228303_a_(-4.0F, -3.0F, -4.0F, 2.0F, 1.0F, 8.0F, 0.0F, false);
		Base.func_78784_a(34, 0).func_228303_a_(-3.0F, -4.0F, -4.0F, 6.0F, 1.0F, 8.0F, 0.0F, false);

		Logo = new ModelRenderer(this);
		// The pivot centres the logo on x (-4.5 + 2 = -2.5 to 2.5) and lifts its top to y -32, 2
		// above the body.
		Logo.func_78793_a(2.0F, -25.0F, -7.0F);
		Machine.func_78792_a(Logo);
		Logo.func_78784_a(48, 30).func_228303_a_(-4.5F, -1.0F, 0.0F, 5.0F, 1.0F, 2.0F, 0.0F, false);
		Logo.func_78784_a(48, 27).func_228303_a_(-4.5F, -7.0F, 0.0F, 5.0F, 1.0F, 2.0F, 0.0F, false);
		// With the pivot these side bars sit at x -3.5 and 2.5, closing a 7 by 7 frame; the plate
		// inside is set half a unit back.
		Logo.func_78784_a(34, 0).func_228303_a_(-5.5F, -6.0F, 0.0F, 1.0F, 5.0F, 2.0F, 0.0F, false);
		Logo.func_78784_a(0, 0).func_228303_a_(0.5F, -6.0F, 0.0F, 1.0F, 5.0F, 2.0F, 0.0F, false);
		Logo.func_78784_a(36, 47).func_228303_a_(-4.5F, -6.0F, 0.5F, 5.0F, 5.0F, 1.0F, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Colour arguments are not passed on, so no tint is applied.
		Machine.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) { 
        modelRenderer.field_78795_f = x; 
        modelRenderer.field_78796_g = y; 
        modelRenderer.field_78808_h = z; 
    }
}
