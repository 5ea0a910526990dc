/*
 * Builds one template piece of the plains lab and fills its data markers as it is placed. addPiece
 * adds a Piece at an origin and rotation. The NBT constructor rebuilds a saved piece from the
 * template name and rotation that the save method writes, and both constructors load the template
 * through setup. Placing moves the origin to just under the surface of one template column, lets
 * the template place, then puts the origin back. The marker handler turns markers into looted
 * chests, perk machines, a stocked Der Wunderfizz and one of four blocks.
 */
package com.talnolio.perkacola.common.world.feature.pieces;

import com.talnolio.perkacola.common.block.BasicPerkMachineBlock;
import com.talnolio.perkacola.common.block.BasicPerkMachineTile;
import com.talnolio.perkacola.common.block.DerWunderFizzBlock;
import com.talnolio.perkacola.common.block.DerWunderfizzTile;
import com.talnolio.perkacola.common.block.ModelPerkMachineBlock;
import com.talnolio.perkacola.common.block.ModelPerkMachineTile;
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
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class LabPiece {
	private static final ResourceLocation LOCATION = new ResourceLocation("perkacola", "plains_lab_2");

	public static void addPiece(TemplateManager manager, BlockPos origin, Rotation rotation, List<StructurePiece> pieces) {
		pieces.add(new Piece(manager, LOCATION, origin, rotation));
	}	

	public static class Piece extends TemplateStructurePiece {
		private final ResourceLocation templateLocation;
		private final Rotation rotation;
		/**
		 * Each marker call replaces this with a fresh random pick of machines, so entries come
		 * from whichever list the latest marker fetched.
		 */
		private List<BasicPerkMachineBlock> perkMachines = new ArrayList<>();
		/**
		 * The piece's own generator, separate from the rand passed to the marker handler; it
		 * decides the machine kind, the model machine and the resource block.
		 */
		Random random = new Random();
		
		public Piece(TemplateManager templateManager, ResourceLocation templateLocation, BlockPos position, Rotation rotation) {
			super(ModFeatures.plain_lab_piece, 0);
			this.templateLocation = templateLocation;
			// Origin of the template; placement shifts it towards the surface only while placing.
			this.field_186178_c = position;
			this.rotation = rotation;
			setup(templateManager);
		}

		/**
		 * Reads the Template and Rot keys written by the save method; Rot must hold a Rotation
		 * constant name or valueOf throws.
		 */
		public Piece(TemplateManager templateManager, CompoundNBT compound) {
			super(ModFeatures.plain_lab_piece, compound);
			this.templateLocation = new ResourceLocation(compound.func_74779_i("Template"));
			this.rotation = Rotation.valueOf(compound.func_74779_i("Rot"));
			setup(templateManager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.templateLocation);
			// Rotation from the piece and no mirror; placement builds settings with the same
			// rotation but a different ignore processor.
			PlacementSettings placementSettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE)
					.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementSettings);
		}

		@Override
		protected void func_143011_b(CompoundNBT compound) {
			super.func_143011_b(compound);
			compound.func_74778_a("Template", this.templateLocation.toString());
			compound.func_74778_a("Rot", this.rotation.name());
		}

		/**
		 * Count of machines placed by this piece across marker calls; it picks the list entry and,
		 * through getDirection, a basic machine's facing.
		 */
		int id = 0;
		/**
		 * Called for each data marker in the template, with the marker's text as function; each
		 * branch clears or overwrites the marker block at pos.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			perkMachines = PerkManager.getRandomPerkMachineList(4);
			
			// The marker sits on the chest: the marker becomes air and the chest below gets a loot
			// table seeded from rand.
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
				
				// Gives 1 or 2 with even odds: 2 places a basic machine from the list, 1 a
				// two-part model machine.
				int modelOrNot = random.nextInt(2) + 1;
				if (modelOrNot == 2) {
					if (perkMachines != null) {
						// The bottom block goes below the marker, facing getDirection(id); e.g. id
						// 2 faces SOUTH, id 0 NORTH.
						worldIn.func_180501_a(pos.func_177977_b(), perkMachines.get(id).func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, getDirection(id)), 3);
						
						TileEntity tile = worldIn.func_175625_s(pos.func_177977_b());
						if (tile instanceof BasicPerkMachineTile) {
							((BasicPerkMachineTile) tile).setAssignedPerk(PerkManager.retrievePerk(perkMachines.get(id).getPerkName()));
							// id moves on only when the placed block made a BasicPerkMachineTile.
							id++;
						}
					}
				} else {
					// randValue indexes the model machine list, and the same index is used with
					// each later fetch of that list for the block and the perk.
					int randValue = random.nextInt(PerkManager.getRandomModelPerkMachineList().size());
					worldIn.func_180501_a(pos.func_177977_b(), PerkManager.getRandomModelPerkMachineList().get(randValue).func_176223_P(), 3);
					TileEntity tile = worldIn.func_175625_s(pos.func_177977_b());
					if (tile instanceof ModelPerkMachineTile) {
						((ModelPerkMachineTile) tile).setAssignedPerk(PerkManager.retrievePerk(PerkManager.getRandomModelPerkMachineList().get(randValue).getPerkName()));
						// The TOP part goes at pos with the same perk, as placing a machine by hand does.
						worldIn.func_180501_a(pos, worldIn.func_180495_p(pos.func_177977_b()).func_206870_a(ModelPerkMachineBlock.PART, ModelPerkMachineBlock.MachinePart.TOP), 3);
						((ModelPerkMachineTile) worldIn.func_175625_s(pos)).setAssignedPerk(((ModelPerkMachineTile) tile).getAssignedPerk());
						id++;
					}
				}
			}
			
			// The machine spans two blocks: the bottom below the marker holds the tile, and the
			// TOP part replaces the marker.
			if ("der_wunderfizz".equals(function)) {
				worldIn.func_180501_a(pos.func_177977_b(), ModBlocks.DER_WUNDERFIZZ.func_176223_P(), 3);
				worldIn.func_180501_a(pos, ModBlocks.DER_WUNDERFIZZ.func_176223_P().func_206870_a(DerWunderFizzBlock.PART, DerWunderFizzBlock.MachinePart.TOP), 3);
				TileEntity tile = worldIn.func_175625_s(pos.func_177977_b());
				// The bottle count is reset and then set to 3, and the tile is marked changed so
				// the count is saved.
				if (tile instanceof DerWunderfizzTile) {
					((DerWunderfizzTile) tile).resetNumOfBottles();
					((DerWunderfizzTile) tile).setNumOfBottles(3);
					((DerWunderfizzTile) tile).func_70296_d();
				}
			} 
			
			if ("resource".equals(function)) {
				// Gives 1 to 4 with even odds, one block each; 4 falls to the last branch.
				int blockRand = random.nextInt(4) + 1;
				if (blockRand == 1) {
					worldIn.func_180501_a(pos, Blocks.field_150484_ah.func_176223_P(), 3);
				} else if (blockRand == 2) {
					worldIn.func_180501_a(pos, Blocks.field_150475_bE.func_176223_P(), 3);
				} else if (blockRand == 3) {
					worldIn.func_180501_a(pos, Blocks.field_150340_R.func_176223_P(), 3);
				} else {
					worldIn.func_180501_a(pos, Blocks.field_150339_S.func_176223_P(), 3);
				}
			}
			
			if ("chest_vault".equals(function)) {
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				TileEntity tileentity = worldIn.func_175625_s(pos.func_177977_b());
				if (tileentity instanceof ChestTileEntity) {
					((ChestTileEntity) tileentity).func_189404_a(LootTables.field_204312_r, rand.nextLong());
				}
			}
		}

		/**
		 * Runs for each chunk the piece overlaps, so the origin is shifted only around the super
		 * call and restored each time; keeping the shifted value would move it again on the next
		 * chunk.
		 */
		@Override
		public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGenerator, Random random, MutableBoundingBox sbb,
				ChunkPos chunkPos, BlockPos blockPosIn) {
			PlacementSettings settings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE)
					.func_215222_a(BlockIgnoreStructureProcessor.field_215206_c);
			// Position (5, 0, 3) of the template, turned by the rotation and added to the origin,
			// is the column whose surface height is sampled.
			BlockPos blockpos = this.field_186178_c.func_177971_a(Template.func_186266_a(settings, new BlockPos(5, 0, 3)));
			int surfaceY = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, blockpos.func_177958_n(), blockpos.func_177952_p());
			// Shift the template to the surface height while placing, then restore the stored origin
			BlockPos storedOrigin = this.field_186178_c;
			// With the origin at y 90, adding surfaceY - 90 - 5 puts it five blocks under the sampled
			// surface. For example, a surface of 70 gives y 65.
			this.field_186178_c = this.field_186178_c.func_177982_a(0, surfaceY - 90 - 5, 0);
			boolean placed = super.func_230383_a_(world, structureManager, chunkGenerator, random, sbb, chunkPos, blockPosIn);
			this.field_186178_c = storedOrigin;
			return placed;
		}
		
	}
	
	/**
	 * Facing for the id-th basic machine: 1 and 4 give WEST, 2 gives SOUTH, 3 gives EAST, and 0 or
	 * any other value gives NORTH.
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
