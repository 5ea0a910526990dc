/*
 * Builds the single template piece of the Nacht der Untoten ruin and fills the template's marked
 * spots with chests and machines. addRuinPieces adds one Piece at the given origin and rotation. A
 * Piece loads its template from arguments or from saved NBT, and writes the template name and
 * rotation back so a reload gives the same layout. When placing, the piece moves its origin to
 * match the terrain, lets the template place itself, and then restores the origin. Each data
 * marker goes to the marker handler, which picks what to build with the piece's own random and
 * counts placed machines to choose facing.
 */
package com.talnolio.perkacola.common.world.feature.pieces;

import com.talnolio.perkacola.common.block.BasicPerkMachineBlock;
import com.talnolio.perkacola.common.block.BasicPerkMachineTile;
import com.talnolio.perkacola.common.block.DerWunderFizzBlock;
import com.talnolio.perkacola.common.block.DerWunderfizzTile;
import com.talnolio.perkacola.common.block.ModelPerkMachineBlock;
import com.talnolio.perkacola.common.block.ModelPerkMachineTile;
import com.talnolio.perkacola.common.block.PerkAHolicBlock;
import com.talnolio.perkacola.common.core.reg.ModBlocks;
import com.talnolio.perkacola.common.core.reg.ModFeatures;
import com.talnolio.perkacola.common.perk.PerkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.loot.LootTables;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class NachtDerUntotenPieces {
	/**
	 * Every piece built through addRuinPieces loads this template name, so it must match a
	 * template the manager can find.
	 */
	private static final ResourceLocation LOCATION = new ResourceLocation("perkacola", "nacht_der_untoten");

	public static void addRuinPieces(TemplateManager manager, BlockPos origin, Rotation rotation, List<StructurePiece> pieces) {
		pieces.add(new Piece(manager, LOCATION, origin, rotation));
	}

	public static class Piece extends TemplateStructurePiece {
		private final ResourceLocation templateLocation;
		private final Rotation rotation;
		/**
		 * Replaced with a fresh list of four random perk machines at the start of every marker
		 * call.
		 */
		private List<BasicPerkMachineBlock> perkMachines = new ArrayList<>();
		/**
		 * Machine choices come from this generator, independent of the Random passed to the marker
		 * handler.
		 */
		Random random = new Random();
		
		public Piece(TemplateManager templateManager, ResourceLocation templateLocation, BlockPos position, Rotation rotation) {
			this(ModFeatures.nacht_der_untoten_piece, templateManager, templateLocation, position, rotation);
		}

		/**
		 * For pieces of another structure that place and fill their template the same way.
		 */
		protected Piece(IStructurePieceType type, TemplateManager templateManager, ResourceLocation templateLocation, BlockPos position, Rotation rotation) {
			super(type, 0);
			this.templateLocation = templateLocation;
			// The origin must be set before setup, because setup hands it to the template
			// placement.
			this.field_186178_c = position;
			this.rotation = rotation;
			setup(templateManager);
		}

		public Piece(TemplateManager templateManager, CompoundNBT compound) {
			this(ModFeatures.nacht_der_untoten_piece, templateManager, compound);
		}

		protected Piece(IStructurePieceType type, TemplateManager templateManager, CompoundNBT compound) {
			super(type, compound);
			this.templateLocation = new ResourceLocation(compound.func_74779_i("Template"));
			this.rotation = Rotation.valueOf(compound.func_74779_i("Rot"));
			// Here the super constructor restores the origin from the compound, so setup sees the
			// saved position.
			setup(templateManager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.templateLocation);
			PlacementSettings placementSettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE)
					.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementSettings);
		}

		@Override
		protected void func_143011_b(CompoundNBT compound) {
			super.func_143011_b(compound);
			// The keys "Template" and "Rot" must match those the compound constructor reads; the
			// rotation is stored by enum name and read back with valueOf.
			compound.func_74778_a("Template", this.templateLocation.toString());
			compound.func_74778_a("Rot", this.rotation.name());
		}

		/**
		 * Counts machines placed by this piece across marker calls. It indexes the perk list and,
		 * through getDirection, picks a basic machine's facing.
		 */
		int id = 0;
		/**
		 * Called with a marker's name in function and its position in pos. A machine body goes on
		 * the block under the marker, and any top half goes on the marker's own block.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			perkMachines = PerkManager.getRandomPerkMachineList(4);
			
			// A chest marker is overwritten, and the chest under it gets a loot table with a seed
			// drawn from rand.
			if ("chest".equals(function)) {
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				TileEntity tileentity = worldIn.func_175625_s(pos.func_177977_b());
				if (tileentity instanceof ChestTileEntity) {
					((ChestTileEntity) tileentity).func_189404_a(LootTables.field_186424_f, rand.nextLong());
				}
			}
			
			if ("perk_machine".equals(function)) {
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				worldIn.func_180501_a(pos.func_177977_b(), Blocks.field_150350_a.func_176223_P(), 3);
				
				// Gives 1 to 10. The values 2, 4, 6 and 8 (four in ten) place a basic perk
				// machine, 9 and 10 (two in ten) place a Der Wunderfizz or PerkAHolic, and 1, 3, 5
				// and 7 place a model perk machine.
				int modelOrNot = random.nextInt(10) + 1;
				if (modelOrNot == 2 || modelOrNot == 4 || modelOrNot == 6 || modelOrNot == 8) {
					if (perkMachines != null) {
						// With id 0, the first entry of the fresh list is placed facing north. The
						// perk is assigned, and id advances, only if a basic perk machine tile
						// appears.
						worldIn.func_180501_a(pos.func_177977_b(), perkMachines.get(id).func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, getDirection(id)), 3);
						TileEntity tile = worldIn.func_175625_s(pos.func_177977_b());
						if (tile instanceof BasicPerkMachineTile) {
							((BasicPerkMachineTile) tile).setAssignedPerk(PerkManager.retrievePerk(perkMachines.get(id).getPerkName()));
							id++;
						}
					}
				} else if (modelOrNot > 8){
					// Either 1 or 2 with even odds, so each of the two machines gets one chance in
					// ten overall.
					int perkOrFizz = random.nextInt(2) + 1;
					if (perkOrFizz == 1) {
						worldIn.func_180501_a(pos.func_177977_b(), ModBlocks.DER_WUNDERFIZZ.func_176223_P(), 3);
						// Both halves are set, the bottom under the marker and the TOP part on it,
						// filling the two blocks cleared above.
						worldIn.func_180501_a(pos, ModBlocks.DER_WUNDERFIZZ.func_176223_P().func_206870_a(DerWunderFizzBlock.PART, DerWunderFizzBlock.MachinePart.TOP), 3);
						TileEntity tile = worldIn.func_175625_s(pos.func_177977_b());
						// The new tile's bottle count is reset and the tile is marked changed.
						if (tile instanceof DerWunderfizzTile) {
							((DerWunderfizzTile) tile).resetNumOfBottles();
							((DerWunderfizzTile) tile).func_70296_d();
						}
					} else {
						worldIn.func_180501_a(pos.func_177977_b(), ModBlocks.PERKAHOLIC.func_176223_P(), 3);
						worldIn.func_180501_a(pos, ModBlocks.PERKAHOLIC.func_176223_P().func_206870_a(PerkAHolicBlock.PART, PerkAHolicBlock.MachinePart.TOP), 3);
					}
				} else {
					// The index is bounded by the size of the model list, which is fetched again
					// for the block and for the perk below.
					int randValue = random.nextInt(PerkManager.getRandomModelPerkMachineList().size());
					worldIn.func_180501_a(pos.func_177977_b(), PerkManager.getRandomModelPerkMachineList().get(randValue).func_176223_P(), 3);
					TileEntity tile = worldIn.func_175625_s(pos.func_177977_b());
					if (tile instanceof ModelPerkMachineTile) {
						((ModelPerkMachineTile) tile).setAssignedPerk(PerkManager.retrievePerk(PerkManager.getRandomModelPerkMachineList().get(randValue).getPerkName()));
						// The TOP part goes at pos with the same perk, as placing a machine by hand does.
						worldIn.func_180501_a(pos, worldIn.func_180495_p(pos.func_177977_b()).func_206870_a(ModelPerkMachineBlock.PART, ModelPerkMachineBlock.MachinePart.TOP), 3);
						((ModelPerkMachineTile) worldIn.func_175625_s(pos)).setAssignedPerk(((ModelPerkMachineTile) tile).getAssignedPerk());
						// Model machines advance id too, which shifts the list entry and facing
						// that the next basic machine gets.
						id++;
					}
				}
			}
		}

		@Override
		public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGenerator, Random random, MutableBoundingBox sbb,
				ChunkPos chunkPos, BlockPos blockPosIn) {
			PlacementSettings settings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE)
					.func_215222_a(BlockIgnoreStructureProcessor.field_215206_c);
			// The sampling point is the offset (5, 0, 3) turned with the piece's rotation and
			// added to the stored origin. With no rotation the offset stays (5, 0, 3), and a
			// quarter turn clockwise gives (-3, 0, 5).
			BlockPos blockpos = this.field_186178_c.func_177971_a(Template.func_186266_a(settings, new BlockPos(5, 0, 3)));
			int surfaceY = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, blockpos.func_177958_n(), blockpos.func_177952_p());
			// Shift the template to the surface height while placing, then restore the stored origin
			BlockPos storedOrigin = this.field_186178_c;
			// Start builds the origin at y 90, so adding surfaceY - 90 - 2 puts it two blocks under the
			// sampled surface. For example, a surface of 70 gives a shift of -22 and y 68.
			this.field_186178_c = this.field_186178_c.func_177982_a(0, surfaceY - 90 - 2, 0);
			boolean placed = super.func_230383_a_(world, structureManager, chunkGenerator, random, sbb, chunkPos, blockPosIn);
			// Without restoring, another call would shift again from the already shifted origin;
			// with a surface of 70 it would move 68 down to 46.
			this.field_186178_c = storedOrigin;
			return placed;
		}
		
	}
	
	/**
	 * Maps the placed-machine count to a facing: 1 and 4 give west, 2 gives south, 3 gives east,
	 * and 0 or any other value gives north.
	 */
	private static Direction getDirection(int num) {
		switch (num) {
		case 1:
			return Direction.WEST;
		case 2:
			return Direction.SOUTH;
		case 3:
			return Direction.EAST;
		case 4:
			return Direction.WEST;
		default:
			return Direction.NORTH;
		}
	}
}
