/*
 * Supplies the one structure piece built from the verruckt template. addPieces appends a Piece at
 * the given origin and rotation. Piece reuses NachtDerUntotenPieces.Piece for placement and saved
 * state, passing ModFeatures.verruckt_piece as its piece type.
 */
package com.talnolio.perkacola.common.world.feature.pieces;

import com.talnolio.perkacola.common.core.reg.ModFeatures;

import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * Builds the single template piece of the verruckt structure; it is placed and its data markers
 * are filled the way Nacht der Untoten's are.
 */
public class VerrucktPieces {
	/**
	 * Template id perkacola:verruckt, shared by every piece addPieces creates.
	 */
	private static final ResourceLocation LOCATION = new ResourceLocation("perkacola", "verruckt");

	public static void addPieces(TemplateManager manager, BlockPos origin, Rotation rotation, List<StructurePiece> pieces) {
		pieces.add(new Piece(manager, LOCATION, origin, rotation));
	}

	public static class Piece extends NachtDerUntotenPieces.Piece {
		public Piece(TemplateManager templateManager, ResourceLocation templateLocation, BlockPos position, Rotation rotation) {
			super(ModFeatures.verruckt_piece, templateManager, templateLocation, position, rotation);
		}

		/**
		 * Rebuilds a piece from saved NBT. Both constructors pass the same piece type, so a newly
		 * built piece and a reloaded one agree on it.
		 */
		public Piece(TemplateManager templateManager, CompoundNBT compound) {
			super(ModFeatures.verruckt_piece, templateManager, compound);
		}
	}
}
