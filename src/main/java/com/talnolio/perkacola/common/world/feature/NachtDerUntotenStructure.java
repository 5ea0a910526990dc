/*
 * Defines a surface structure that world generation starts from a chunk and fills with a single
 * template piece. The structure gives its registry name as its name and builds each start through
 * a reference to Start. It places in the surface-structures decoration stage. Start puts the piece
 * at the chunk's corner at height 90 with a random rotation.
 */
package com.talnolio.perkacola.common.world.feature;

import com.talnolio.perkacola.common.world.feature.pieces.NachtDerUntotenPieces;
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

public class NachtDerUntotenStructure extends Structure<NoFeatureConfig> {

	public NachtDerUntotenStructure(Codec<NoFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public String func_143025_a() {
		return this.getRegistryName().toString();
	}

	@Override
	public IStartFactory<NoFeatureConfig> func_214557_a() {
		return NachtDerUntotenStructure.Start::new;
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
			// Block coordinates of the chunk's corner, so chunk 3 gives x 48.
			int x = chunkX * 16;
			int z = chunkZ * 16;
			// The piece later shifts this y of 90 to two blocks under the sampled surface, so here
			// it only serves as the base of that shift.
			BlockPos blockpos = new BlockPos(x , 90, z);
			// Picks one of the four rotations with the start's own random, so each start can face
			// a different way.
			Rotation rotation = Rotation.values()[this.field_214631_d.nextInt(Rotation.values().length)];
			NachtDerUntotenPieces.addRuinPieces(templateManagerIn, blockpos, rotation, this.field_75075_a);
			this.func_202500_a();
		}
	}
}
