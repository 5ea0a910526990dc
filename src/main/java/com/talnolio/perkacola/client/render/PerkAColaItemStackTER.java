package com.talnolio.perkacola.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Item renderer of the machine block items (ModBlocks sets it on each): draws the machine model of
 * the item's block in its default state, facing north, as the tile renderers draw it.
 */
@OnlyIn(Dist.CLIENT)
public class PerkAColaItemStackTER extends ItemStackTileEntityRenderer
{
	@Override
	public void func_239207_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay)
	{
		Block block = ((BlockItem)stack.func_77973_b()).func_179223_d();
		PerkMachineTER.renderMachine(block.func_176223_P(), matrixStack, buffer, combinedLight, combinedOverlay);
	}
}
