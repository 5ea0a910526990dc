/*
 * Builds a fixed block model out of boxes grouped into named parts, every one hung under Machine,
 * so that drawing Machine in func_225598_a_ draws the whole tree. Each part is placed relative to
 * its parent, so a box's final position is its own corner plus every pivot above it. Only
 * Right_Left_r1 gets a rotation, and nothing changes after construction.
 */
package com.talnolio.perkacola.client.render.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class WhosWhoModel extends Model {
	private final ModelRenderer Machine;
	private final ModelRenderer Base;
	private final ModelRenderer Body;
	private final ModelRenderer Front_Decal;
	private final ModelRenderer Back_Decal;
	private final ModelRenderer Right_Decal;
	private final ModelRenderer Left_Decal;
	private final ModelRenderer Top;
	private final ModelRenderer Ring;
	private final ModelRenderer Right_Left_r1;

	public WhosWhoModel() {
		// The same render type is used whatever texture is passed in
		super(it -> RenderType.func_228643_e_());
		// Set before the first new ModelRenderer(this), because each part takes the model's
		// texture size when it is created.
		field_78090_t = 128;
		field_78089_u = 128;

		Machine = new ModelRenderer(this);
		// With Machine at y 24 and Body and Base pivoted at (8, -8, -8), a box corner at x -13
		// with width 10 ends up spanning -5 to 5, centred on x.
		Machine.func_78793_a(0.0F, 24.0F, 0.0F);


		Base = new ModelRenderer(this);
		Base.func_78793_a(8.0F, -8.0F, -8.0F);
		Machine.func_78792_a(Base);
		// Spans y 6 to 8, directly below Body's main box at y -17 to 6, so the two meet with no
		// gap.
		Base.func_78784_a(32, 0).func_228303_a_(-13.0F, 6.0F, 3.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);

		Body = new ModelRenderer(this);
		Body.func_78793_a(8.0F, -8.0F, -8.0F);
		Machine.func_78792_a(Body);
		Body.func_78784_a(0, 0).func_228303_a_(-13.0F, -17.0F, 2.0F, 10.0F, 23.0F, 12.0F, 0.0F, false);
		// This cap reaches z 1 to 15, one unit past each end of the body's 2 to 14.
		Body.func_78784_a(30, 21).func_228303_a_(-13.0F, -18.0F, 1.0F, 10.0F, 1.0F, 14.0F, 0.0F, false);
		Body.func_78784_a(32, 5).func_228303_a_(-6.5F, -9.0F, 1.5F, 3.0F, 4.0F, 1.0F, 0.0F, false);

		Front_Decal = new ModelRenderer(this);
		Front_Decal.func_78793_a(0.0F, 0.0F, 0.0F);
		// Decal parts have a zero pivot, so they share Body's frame: depth 1 from z 1 ends at 2,
		// flush with Body's front face.
		Body.func_78792_a(Front_Decal);
		Front_Decal.func_78784_a(16, 41).func_228303_a_(-13.0F, -17.0F, 1.0F, 10.0F, 4.0F, 1.0F, 0.0F, false);
		Front_Decal.func_78784_a(59, 38).func_228303_a_(-12.0F, -13.0F, 1.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
		Front_Decal.func_78784_a(44, 44).func_228303_a_(-11.0F, -12.0F, 1.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);
		Front_Decal.func_78784_a(0, 35).func_228303_a_(-10.0F, -11.0F, 1.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
		Front_Decal.func_78784_a(60, 59).func_228303_a_(-9.0F, -10.0F, 1.0F, 2.0F, 16.0F, 1.0F, 0.0F, false);

		Back_Decal = new ModelRenderer(this);
		Back_Decal.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78792_a(Back_Decal);
		// At z 14 these start on Body's back face and stand one unit behind it, mirroring
		// Front_Decal.
		Back_Decal.func_78784_a(16, 36).func_228303_a_(-13.0F, -17.0F, 14.0F, 10.0F, 4.0F, 1.0F, 0.0F, false);
		Back_Decal.func_78784_a(59, 36).func_228303_a_(-12.0F, -13.0F, 14.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
		Back_Decal.func_78784_a(44, 42).func_228303_a_(-11.0F, -12.0F, 14.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);
		Back_Decal.func_78784_a(0, 9).func_228303_a_(-10.0F, -11.0F, 14.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
		Back_Decal.func_78784_a(60, 42).func_228303_a_(-9.0F, -10.0F, 14.0F, 2.0F, 16.0F, 1.0F, 0.0F, false);

		Right_Decal = new ModelRenderer(this);
		Right_Decal.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78792_a(Right_Decal);
		// At x -14 with width 1, this panel ends at -13, flush with the Body side. Left_Decal does
		// the same at -3.
		Right_Decal.func_78784_a(14, 49).func_228303_a_(-14.0F, -10.0F, 5.0F, 1.0F, 16.0F, 6.0F, 0.0F, false);
		Right_Decal.func_78784_a(44, 50).func_228303_a_(-15.0F, -18.0F, 5.0F, 2.0F, 8.0F, 6.0F, 0.0F, false);
		// Passes (32, 0) to func_78784_a just as Base does, so both boxes read the same area of
		// the texture.
		Right_Decal.func_78784_a(32, 0).func_228303_a_(-15.0F, -10.0F, 6.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

		Left_Decal = new ModelRenderer(this);
		Left_Decal.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78792_a(Left_Decal);
		Left_Decal.func_78784_a(0, 49).func_228303_a_(-3.0F, -10.0F, 5.0F, 1.0F, 16.0F, 6.0F, 0.0F, false);
		Left_Decal.func_78784_a(28, 50).func_228303_a_(-3.0F, -18.0F, 5.0F, 2.0F, 8.0F, 6.0F, 0.0F, false);
		Left_Decal.func_78784_a(0, 4).func_228303_a_(-2.0F, -10.0F, 6.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

		Top = new ModelRenderer(this);
		Top.func_78793_a(16.0F, 0.0F, -16.0F);
		Machine.func_78792_a(Top);
		// The pivot (16, 0, -16) moves x -18.5..-13.5 to -2.5..2.5, and y -27 sits on the cap top,
		// which Body's -8 pivot puts at -26.
		Top.func_78784_a(44, 36).func_228303_a_(-18.5F, -27.0F, 13.5F, 5.0F, 1.0F, 5.0F, 0.0F, false);
		Top.func_78784_a(0, 0).func_228303_a_(-17.5F, -28.0F, 14.5F, 3.0F, 1.0F, 3.0F, 0.0F, false);
		Top.func_78784_a(0, 37).func_228303_a_(-16.5F, -32.0F, 15.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		Ring = new ModelRenderer(this);
		Ring.func_78793_a(16.0F, 0.0F, -16.0F);
		Machine.func_78792_a(Ring);


		Right_Left_r1 = new ModelRenderer(this);
		// Added to Ring's pivot this gives (0, -10, 0), so the frame turns about the centre line
		// at height -10.
		Right_Left_r1.func_78793_a(-16.0F, -10.0F, 16.0F);
		Ring.func_78792_a(Right_Left_r1);
		// 0.3927 radians is about 22.5 degrees about the z axis.
		setRotationAngle(Right_Left_r1, 0.0F, 0.0F, 0.3927F);
		// Two bars along z at x -8 and 6 and two along x at z -8 and 6 close a 16 by 16 square, 2
		// thick.
		Right_Left_r1.func_78784_a(0, 35).func_228303_a_(-8.0F, -1.0F, -6.0F, 2.0F, 2.0F, 12.0F, 0.0F, false);
		Right_Left_r1.func_78784_a(28, 36).func_228303_a_(6.0F, -1.0F, -6.0F, 2.0F, 2.0F, 12.0F, 0.0F, false);
		Right_Left_r1.func_78784_a(44, 12).func_228303_a_(-8.0F, -1.0F, 6.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);
		Right_Left_r1.func_78784_a(44, 16).func_228303_a_(-8.0F, -1.0F, -8.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);
	}

	/**
	 * The colour arguments are not passed on, so no tint is applied here.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Machine.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) { 
        modelRenderer.field_78795_f = x; 
        modelRenderer.field_78796_g = y; 
        modelRenderer.field_78808_h = z; 
    }
}
