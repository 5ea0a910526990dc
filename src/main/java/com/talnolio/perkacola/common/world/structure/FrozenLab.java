/*
 * Places the frozen lab template as one structure piece and turns its data markers into chests,
 * perk machines, a Der Wunderfizz and random resource blocks. addPiece builds a Piece at the given
 * position and rotation and appends it to the caller's list. Both constructors end in setup, which
 * loads the template, and func_143011_b saves the fields the NBT constructor needs. func_225577_a_
 * lowers or raises the stored position from a heightmap sample around the parent's placement and
 * puts it back afterwards. Marker strings reach func_186175_a one at a time, and the id counter
 * carried between those calls chooses each basic machine and its facing.
 */
package com.talnolio.perkacola.common.world.structure;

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
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.storage.loot.LootTables;

public class FrozenLab
{
   /**
    * Template resource shared by every piece that addPiece creates.
    */
   private static final ResourceLocation LOCATION = new ResourceLocation("perkacola", "frozen_lab");
   public static void addPiece(TemplateManager templateManager,BlockPos pos,Rotation rot, List<StructurePiece> component)
   {
      component.add(new Piece(templateManager, LOCATION, pos, rot));
   }
   public static class Piece extends TemplateStructurePiece
   {
      private final ResourceLocation templateLocation;
      private final Rotation rotation;
      /**
       * Reassigned at the start of each marker call to a new list of four from PerkManager, so
       * this initial empty list only lasts until the first marker.
       */
      private List<BasicPerkMachineBlock> perkMachines = new ArrayList<BasicPerkMachineBlock>();
      /**
       * Per-piece random source used for machine type and resource block choices, apart from the
       * rand parameter that seeds chest loot.
       */
      Random r = new Random();
      public Piece(TemplateManager templateManager, ResourceLocation template, BlockPos position, Rotation rot)
      {
         super(ModFeatures.frozen_lab_piece, 0);
         this.templateLocation = template;
         this.field_186178_c = position;
         this.rotation = rot;
         // Must follow the three assignments above, since setup uses templateLocation, rotation
         // and field_186178_c.
         this.setup(templateManager);
      }
      public Piece(TemplateManager templateManager, CompoundNBT nbt)
      {
         super(ModFeatures.frozen_lab_piece, nbt);
         this.templateLocation = new ResourceLocation(nbt.func_74779_i("Template"));
         // The stored string must be a Rotation constant name, as written by func_143011_b; any
         // other value makes valueOf throw IllegalArgumentException.
         this.rotation = Rotation.valueOf(nbt.func_74779_i("Rot"));
         this.setup(templateManager);
      }
      private void setup(TemplateManager templateManager)
      {
         Template template = templateManager.func_200220_a(templateLocation);
         // Uses the rotation from the constructor, so a piece restored from NBT lays out the
         // template exactly as when it was first created.
         PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(rotation).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
         this.func_186173_a(template, this.field_186178_c, placementsettings);
      }
      /** Helper method to write subclass data to NBT */
      protected void func_143011_b(CompoundNBT nbt)
      {
         super.func_143011_b(nbt);
         // Writes the two keys the NBT constructor reads; renaming either side breaks restoring
         // the piece.
         nbt.func_74778_a("Template", this.templateLocation.toString());
         nbt.func_74778_a("Rot", this.rotation.name());
      }
      /**
       * Kept across marker calls on this piece and raised for each machine whose tile entity
       * matched; it selects the entry of perkMachines and the facing from getDirection.
       */
      int id = 0;
      /* This is called when it reaches a data block (the strings) and stuff is placed by default. 
       * As you can (hopefully) see I have mine setup to place:
       * Chests
       * PerkMachineBlocks
       * DerWunderfizz
       * Resources
       * A different loot chest (rare)
       */
      protected void func_186175_a(String function, BlockPos pos, IWorld worldIn, Random rand, MutableBoundingBox sbb)
      {
         perkMachines = PerkManager.getRandomPerkMachineList(4);
         /*Normal Loot chest*/
         if("chest".equals(function))
         {
            // Replaces the marker with Blocks.field_150350_a's default state; the loot table goes
            // to the tile at pos.func_177977_b() only if that tile is a ChestTileEntity.
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
            TileEntity tileentity = worldIn.func_175625_s(pos.func_177977_b());
            if(tileentity instanceof ChestTileEntity) 
            {
               ((ChestTileEntity)tileentity).func_189404_a(LootTables.field_186422_d, rand.nextLong());
            }
         }
         /*Perk Machines*/
         if("perk_machine".equals(function))
         {
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
            // Clearing both positions first lets the machine below overwrite whatever the template
            // placed at pos.func_177977_b().
            worldIn.func_180501_a(pos.func_177977_b(),  Blocks.field_150350_a.func_176223_P(), 3);
            /**
             * Creates a random value for either normal or model
             * a 50/50 chance you will get either
             */
            int modelOrNot = r.nextInt(2) + 1;
            // modelOrNot is only ever 1 or 2, so one of the two branches always places a machine.
            if(modelOrNot == 2)
            {
               if(perkMachines != null)
               {   
                  // With id at 2, for instance, this places perkMachines.get(2) facing SOUTH,
                  // since id picks both the entry and the facing.
                  worldIn.func_180501_a(pos.func_177977_b(), (perkMachines.get(id).func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, getDirection(id))), 3);
                  TileEntity tile = worldIn.func_175625_s(pos.func_177977_b());
                  if(tile instanceof BasicPerkMachineTile)
                  {
                     ((BasicPerkMachineTile)tile).setAssignedPerk(PerkManager.retrievePerk(perkMachines.get(id).getPerkName()));
                     // A tile that is not a BasicPerkMachineTile leaves id unchanged, so the next
                     // marker retries the same index.
                     id++;
                  }
               }
            }
            else if(modelOrNot == 1)
            {
               // The bound is the size of the list returned right now; the block and the assigned
               // perk below fetch the list again with this index.
               int randValue = r.nextInt(PerkManager.getRandomModelPerkMachineList().size());
               worldIn.func_180501_a( pos.func_177977_b(), ((ModelPerkMachineBlock)PerkManager.getRandomModelPerkMachineList().get(randValue)).func_176223_P(), 3);
               TileEntity tile = worldIn.func_175625_s(pos.func_177977_b());
               if(tile instanceof ModelPerkMachineTile)
               {
                  ((ModelPerkMachineTile)tile).setAssignedPerk(PerkManager.retrievePerk(((ModelPerkMachineBlock)PerkManager.getRandomModelPerkMachineList().get(randValue)).getPerkName()));
                  // Counting model machines too means each one moves the next basic machine to a
                  // later entry and a different facing.
                  id++;
               }
            }
         }
         /*Der Wunderfizz*/
         if("der_wunderfizz".equals(function))
         {
            // The lower half goes at pos.func_177977_b() with the default state and the TOP part
            // at the marker; the tile entity is read from the lower half.
            worldIn.func_180501_a(pos.func_177977_b(), ModBlocks.DER_WUNDERFIZZ.func_176223_P(), 3);
            worldIn.func_180501_a(pos, ModBlocks.DER_WUNDERFIZZ.func_176223_P().func_206870_a(DerWunderFizzBlock.PART, DerWunderFizzBlock.MachinePart.TOP), 3);
            TileEntity tile = worldIn.func_175625_s(pos.func_177977_b());
            if(tile instanceof DerWunderfizzTile)
            {
               ((DerWunderfizzTile)tile).resetNumOfBottles();
               ((DerWunderfizzTile)tile).func_70296_d();
            }
         }
         /*Resource Container*/
         if("resource".equals(function))
         {
            // Values 1 to 3 choose their own block and 4 takes the else branch, giving each of the
            // four blocks a one-in-four chance.
            int blockRand = r.nextInt(4) + 1;
            if(blockRand == 1)
            {
               worldIn.func_180501_a(pos, Blocks.field_150484_ah.func_176223_P(), 3);
            }
            else if(blockRand == 2)
            {
               worldIn.func_180501_a(pos, Blocks.field_150475_bE.func_176223_P(), 3);
            }
            else if(blockRand == 3)
            {
               worldIn.func_180501_a(pos, Blocks.field_150340_R.func_176223_P(), 3);
            }
            else
            {
               worldIn.func_180501_a(pos, Blocks.field_150339_S.func_176223_P(), 3);
            }
         }
         /*Rare vault loot chest*/
         if("chest_vault".equals(function))
         {
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
            TileEntity tileentity = worldIn.func_175625_s(pos.func_177977_b());
            // Handled like the normal chest, except that the loot comes from
            // LootTables.field_186431_m.
            if(tileentity instanceof ChestTileEntity) 
            {
               ((ChestTileEntity)tileentity).func_189404_a(LootTables.field_186431_m, rand.nextLong());
            }
         }
      }

      @Override
      public boolean func_225577_a_(IWorld worldIn, ChunkGenerator<?> generator, Random rand,
            MutableBoundingBox sbb, ChunkPos p_225577_5_) 
      {
         // Built only to rotate the sample offset; its processor is not the one setup uses, but
         // nothing is placed with these settings here.
         PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(rotation).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215206_c);
         // The (5, 0, 3) offset is rotated with the piece's rotation by Template.func_186266_a and
         // added to the stored position to choose the column for the height sample.
         BlockPos blockpos = this.field_186178_c.func_177971_a(Template.func_186266_a(placementsettings, new BlockPos(5, 0, 3)));
         int i = worldIn.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, blockpos.func_177958_n(), blockpos.func_177952_p());
         BlockPos blockpos1 = this.field_186178_c;
         // Adds (i - 90) - 5 to y: a position at y 90 with i at 80 moves by -15 to y 75, five
         // below the sample.
         this.field_186178_c = this.field_186178_c.func_177982_a(0, (i - 90) - 5, 0);
         boolean flag = super.func_225577_a_(worldIn, generator, rand, sbb, p_225577_5_);
         // Puts the position back so the shift is recomputed from the original each time, instead
         // of stacking on a previous shift.
         this.field_186178_c = blockpos1;
         return flag;
      }
   }
   /**
    * Returns NORTH for 0 and any count outside 1 to 4, WEST for 1 and 4, SOUTH for 2 and EAST for
    * 3.
    */
   private static Direction getDirection(int num)
   {
      switch(num)
      {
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
