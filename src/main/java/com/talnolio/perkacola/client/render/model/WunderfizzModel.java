/*
 * Builds a small model, mirrored in x, from boxes on a single Main_Body part attached to Machine,
 * which func_225598_a_ draws. Neither part gets a pivot or rotation, so each box stays at its
 * written coordinates on a 64 by 64 texture.
 */
package com.talnolio.perkacola.client.render.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Forge loads this class only on the client side.
 */
@OnlyIn(Dist.CLIENT)
public class WunderfizzModel extends Model {

	private final ModelRenderer Machine;
	private final ModelRenderer Main_Body;

	public WunderfizzModel() {
		// The same render type is used whatever texture is passed in
		super(it -> RenderType.func_228643_e_());
		field_78090_t = 64;
		field_78089_u = 64;

		Machine = new ModelRenderer(this);
		

		Main_Body = new ModelRenderer(this);
		Machine.func_78792_a(Main_Body);
		// Every y corner shares the fraction .0476 or .4524, so stacked boxes still meet: the
		// plate at 5.5476 plus 1 reaches 6.5476, where the four legs start.
		Main_Body.func_78784_a(28, 0).func_228303_a_(-3.0F, -0.4524F, -1.5F, 6.0F, 3.0F, 3.0F, 0.0F, false);
		Main_Body.func_78784_a(24, 25).func_228303_a_(-3.0F, 4.0476F, -2.0F, 6.0F, 1.0F, 4.0F, 0.0F, false);
		Main_Body.func_78784_a(19, 19).func_228303_a_(-3.5F, 3.0476F, -2.5F, 7.0F, 1.0F, 5.0F, 0.0F, false);
		Main_Body.func_78784_a(18, 11).func_228303_a_(-3.5F, 5.5476F, -2.5F, 7.0F, 1.0F, 5.0F, 0.0F, false);
		Main_Body.func_78784_a(35, 30).func_228303_a_(-2.0F, 2.5476F, -1.0F, 4.0F, 1.0F, 2.0F, 0.0F, false);
		// Base runs y 8.0476 to 11.0476; the legs end at 8.5476, half a unit inside it.
		Main_Body.func_78784_a(0, 0).func_228303_a_(-5.0F, 8.0476F, -4.0F, 10.0F, 3.0F, 8.0F, 0.0F, false);
		Main_Body.func_78784_a(0, 5).func_228303_a_(2.5F, 6.5476F, -2.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		Main_Body.func_78784_a(4, 0).func_228303_a_(-3.5F, 6.5476F, -2.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		Main_Body.func_78784_a(3, 3).func_228303_a_(-3.5F, 6.5476F, 1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		Main_Body.func_78784_a(0, 11).func_228303_a_(2.5F, 6.5476F, 1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		Main_Body.func_78784_a(4, 6).func_228303_a_(-0.75F, -5.4524F, -0.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		// Side column, rod and cap stack from 11.0476 up to -12.9524, repeated at x -8 on the
		// other side.
		Main_Body.func_78784_a(12, 25).func_228303_a_(5.0F, 1.0476F, -1.5F, 3.0F, 10.0F, 3.0F, 0.0F, false);
		Main_Body.func_78784_a(22, 37).func_228303_a_(5.0F, -8.9524F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
		Main_Body.func_78784_a(35, 35).func_228303_a_(4.0F, -12.9524F, -1.5F, 4.0F, 4.0F, 3.0F, 0.0F, false);
		Main_Body.func_78784_a(0, 23).func_228303_a_(-8.0F, 1.0476F, -1.5F, 3.0F, 10.0F, 3.0F, 0.0F, false);
		Main_Body.func_78784_a(0, 36).func_228303_a_(-7.0F, -8.9524F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
		Main_Body.func_78784_a(24, 30).func_228303_a_(-8.0F, -12.9524F, -1.5F, 4.0F, 4.0F, 3.0F, 0.0F, false);
		// Shares (0, 11) with a corner leg, so both read the same texture area.
		Main_Body.func_78784_a(0, 11).func_228303_a_(-3.0F, -13.9524F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
		Main_Body.func_78784_a(24, 17).func_228303_a_(-4.0F, -11.9524F, -0.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);
		Main_Body.func_78784_a(0, 0).func_228303_a_(-0.5F, -7.9524F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		Main_Body.func_78784_a(35, 26).func_228303_a_(-0.75F, -7.4524F, -0.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Colour arguments are ignored; only light and overlay reach the parts.
		Machine.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Writes the three values into the part's three angle fields.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
