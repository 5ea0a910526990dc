package com.talnolio.perkacola.common.world.structure;

import com.talnolio.perkacola.common.config.PerkAColaConfig;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.ScatteredStructure;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * Scattered structure whose start places one NachtDerUntotenPieces piece.
 */
public class NachtDerUntotenStructure extends ScatteredStructure<NoFeatureConfig> {

	public NachtDerUntotenStructure() {
		super(NoFeatureConfig::func_214639_a);
	}

	@Override
	public String func_143025_a() {
		return this.getRegistryName().toString();
	}

	@Override
	public int func_202367_b() {
		return 3;
	}

	@Override
	public IStartFactory func_214557_a() {
		return NachtDerUntotenStructure.Start::new;
	}

	@Override
	protected int func_202382_c() {
		return 14357618;
	}

	/**
	 * Read from config on every call, so the current configured value applies.
	 */
	@Override
	protected int func_204030_a(ChunkGenerator<?> generator) {
		return PerkAColaConfig.COMMON.nachtderuntotenRarity.get();
	}

	@Override
	protected int func_211745_b(ChunkGenerator<?> generator) {
		return 8;
	}

	public static class Start extends StructureStart {
		public Start(Structure<?> structureIn, int chunkX, int chunkZ, MutableBoundingBox mbb, int referenceIn, long seedIn) {
			super(structureIn, chunkX, chunkZ, mbb, referenceIn, seedIn);
		}

		@Override
		public void func_214625_a(ChunkGenerator<?> generator, TemplateManager templateManagerIn, int chunkX, int chunkZ,
				Biome biomeIn) {
			// Chunk to block coordinates: chunkX 3 gives x 48.
			int i = chunkX * 16;
			int j = chunkZ * 16;
			// The piece subtracts this same 90 when it moves the origin to the surface, so the two
			// numbers must stay equal.
			BlockPos blockpos = new BlockPos(i , 90, j);
			// Each of the four rotations is equally likely, drawn from the start's own random.
			Rotation rotation = Rotation.values()[this.field_214631_d.nextInt(Rotation.values().length)];
			NachtDerUntotenPieces.addRuinPieces(templateManagerIn, blockpos, rotation, this.field_75075_a);
			this.func_202500_a();
		}
	}
}
