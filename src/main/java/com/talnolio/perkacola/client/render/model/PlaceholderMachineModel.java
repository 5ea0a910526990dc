package com.talnolio.perkacola.client.render.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Blank model for the machines whose model art is missing: one plain box two blocks tall.
 */
@OnlyIn(Dist.CLIENT)
public class PlaceholderMachineModel extends Model {

	private final ModelRenderer Machine;

	public PlaceholderMachineModel() {
		super(RenderType::func_228634_a_);
		// The box takes 2*(14+14)=56 by 14+32=46 pixels of this 64 by 64 sheet.
		field_78090_t = 64;
		field_78089_u = 64;

		// The root sits 24 units down like the other machine models, so the box rises from it.
		Machine = new ModelRenderer(this);
		Machine.func_78793_a(0.0F, 24.0F, 0.0F);
		// 14 units wide and deep, as the block shape (1 to 15), and 32 tall: both halves.
		Machine.func_78784_a(0, 0).func_228303_a_(-7.0F, -32.0F, -7.0F, 14.0F, 32.0F, 14.0F, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Machine.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
