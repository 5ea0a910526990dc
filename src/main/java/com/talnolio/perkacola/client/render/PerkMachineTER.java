package com.talnolio.perkacola.client.render;

import com.talnolio.perkacola.client.render.model.PlaceholderMachineModel;
import com.talnolio.perkacola.client.render.model.WhosWhoModel;
import com.talnolio.perkacola.client.render.model.WintersWailModel;
import com.talnolio.perkacola.client.render.model.WunderfizzModel;
import com.talnolio.perkacola.common.block.DerWunderFizzBlock;
import com.talnolio.perkacola.common.block.ModelPerkMachineBlock;
import com.talnolio.perkacola.common.block.machines.WhosWhoBlock;
import com.talnolio.perkacola.common.block.machines.WintersWailBlock;
import com.talnolio.perkacola.common.util.ResourceHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Shared base of the machine renderers: the bottom half of a machine draws the whole two block
 * model. PerkAColaItemStackTER draws the machine items through renderMachine as well.
 */
@OnlyIn(Dist.CLIENT)
public abstract class PerkMachineTER<T extends TileEntity> extends TileEntityRenderer<T>
{
	private static final Model WINTERS_WAIL = new WintersWailModel();
	private static final Model WHOS_WHO = new WhosWhoModel();
	private static final Model WUNDERFIZZ = new WunderfizzModel();
	// Every other machine's model art is missing; they all share this blank box.
	private static final Model PLACEHOLDER = new PlaceholderMachineModel();
	
	public PerkMachineTER(TileEntityRendererDispatcher dispatcher)
	{
		super(dispatcher);
	}
	
	@Override
	public void func_225616_a_(T tile, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay)
	{
		if(ModelPerkMachineBlock.isBottom(tile.func_145831_w(), tile.func_174877_v()))
			renderMachine(tile.func_195044_w(), matrixStack, buffer, combinedLight, combinedOverlay);
	}
	
	/**
	 * Draws the block's model with its texture, perkacola:textures/block/<registry path>.png, turned
	 * to the state's facing. E.g. juggernog_machine uses textures/block/juggernog_machine.png.
	 */
	public static void renderMachine(BlockState state, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay)
	{
		Block block = state.func_177230_c();
		Model model = block instanceof WintersWailBlock ? WINTERS_WAIL : block instanceof WhosWhoBlock ? WHOS_WHO : block instanceof DerWunderFizzBlock ? WUNDERFIZZ : PLACEHOLDER;
		ResourceLocation texture = ResourceHelper.getResourceLocation("textures/block/" + block.getRegistryName().func_110623_a() + ".png");
		Direction facing = state.func_177229_b(BlockStateProperties.field_208157_J);
		matrixStack.func_227860_a_();
		// The models hang from a pivot 24 units (1.5 blocks) up with y pointing down, so the flip
		// below stands them on the block's floor. The Wunderfizz model is built around its origin
		// instead, its base 11.0476 units below it.
		matrixStack.func_227861_a_(0.5D, model == WUNDERFIZZ ? 11.0476D / 16.0D : 1.5D, 0.5D);
		// The facing is the way the placing player looked, so the front (the model's -z) turns
		// back towards that player: south for NORTH, west for EAST.
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - facing.func_185119_l()));
		matrixStack.func_227862_a_(1.0F, -1.0F, -1.0F);
		model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228634_a_(texture)), combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		matrixStack.func_227865_b_();
	}
}
