/*
 * Structure of the surface-structures generation stage. Each start picks one of the rotations from
 * its own random and adds one VerrucktPieces piece at the chunk's corner. It then computes its
 * bounding box from the pieces it holds.
 */
package com.talnolio.perkacola.common.world.feature;

import com.talnolio.perkacola.common.world.feature.pieces.VerrucktPieces;
import com.mojang.serialization.Codec;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * Surface structure whose start places one VerrucktPieces piece.
 */
public class VerrucktStructure extends Structure<NoFeatureConfig> {

	public VerrucktStructure(Codec<NoFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public IStartFactory<NoFeatureConfig> func_214557_a() {
		// The game makes one Start through this factory for each chunk chosen to hold the
		// structure.
		return VerrucktStructure.Start::new;
	}

	@Override
	public GenerationStage.Decoration func_236396_f_() {
		return GenerationStage.Decoration.SURFACE_STRUCTURES;
	}

	public static class Start extends StructureStart<NoFeatureConfig> {
		public Start(Structure<NoFeatureConfig> structureIn, int chunkX, int chunkZ, MutableBoundingBox mbb, int referenceIn, long seedIn) {
			super(structureIn, chunkX, chunkZ, mbb, referenceIn, seedIn);
		}

		@Override
		public void func_230364_a_(DynamicRegistries dynamicRegistries, ChunkGenerator generator, TemplateManager templateManagerIn, int chunkX, int chunkZ,
				Biome biomeIn, NoFeatureConfig config) {
			// The chunk's corner block, at the y 90 the piece counts from when it moves to the surface.
			BlockPos blockpos = new BlockPos(chunkX * 16, 90, chunkZ * 16);
			// Each rotation is equally likely. The start's random is seeded from the world seed
			// and chunk, so the same seed gives the same rotation.
			Rotation rotation = Rotation.values()[this.field_214631_d.nextInt(Rotation.values().length)];
			VerrucktPieces.addPieces(templateManagerIn, blockpos, rotation, this.field_75075_a);
			// Computes the start's bounding box from the added pieces; until this runs, the box
			// does not cover them.
			this.func_202500_a();
		}
	}
}
