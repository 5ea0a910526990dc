/*
 * Defines a surface structure with no config whose start places at most one lab piece at a chunk's
 * corner. The game gets the start through the factory returned by func_214557_a. The start's
 * func_230364_a_ picks a random rotation and checks the biome category, adding a LabPiece only for
 * forest or plains. func_202500_a then runs on the piece list in every case.
 */
package com.talnolio.perkacola.common.world.feature;

import com.talnolio.perkacola.common.world.feature.pieces.LabPiece;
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

public class LabStructure extends Structure<NoFeatureConfig>
{
   public LabStructure(Codec<NoFeatureConfig> codec)
   {
      super(codec);
   }
   @Override
   public String func_143025_a() {
      // Returns the registry name as the structure's string name, so it always follows whatever
      // name the structure is registered under.
      return this.getRegistryName().toString();
   }
   @Override
   public IStartFactory<NoFeatureConfig> func_214557_a()
   {
      return LabStructure.Start::new;
   }
   @Override
   public GenerationStage.Decoration func_236396_f_()
   {
      return GenerationStage.Decoration.SURFACE_STRUCTURES;
   }
   public static class Start extends StructureStart<NoFeatureConfig>
   {
      public Start(Structure<NoFeatureConfig> structureIn, int chunkX, int chunkZ, MutableBoundingBox box, int referenceIn, long seedIn)
      {
         super(structureIn, chunkX, chunkZ, box, referenceIn, seedIn);
      }

      public void func_230364_a_(DynamicRegistries dynamicRegistries, ChunkGenerator generator, TemplateManager manager, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config)
      {
         // Chunk coordinates times 16 give the chunk's lowest block corner, so chunkX 3 and chunkZ
         // -2 yield x 48 and z -32, at the fixed height 90.
         int x = chunkX * 16;
         int z = chunkZ * 16;
         BlockPos blockpos = new BlockPos(x, 90, z);
         // The index runs from 0 to one less than the number of Rotation values and comes from the
         // start's own random field, so every rotation can occur.
         Rotation rotation = Rotation.values()[this.field_214631_d.nextInt(Rotation.values().length)];
         /*
          * This code block is the depending what biome it will generate a certain structure
          * NOTE: Only add your biome types that it should generate in if you 
          * have a structure for that biome
          */
         if(biomeIn.func_201856_r() == Biome.Category.FOREST || biomeIn.func_201856_r() == Biome.Category.PLAINS)
         {
            LabPiece.addPiece(manager, blockpos, rotation, this.field_75075_a);
         }
         // Runs for every biome, including those where no piece was added.
         this.func_202500_a();
      }
   }
}
