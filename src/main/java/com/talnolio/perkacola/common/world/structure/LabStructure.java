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

public class LabStructure extends ScatteredStructure<NoFeatureConfig>
{
   public LabStructure()
   {
      super(NoFeatureConfig::func_214639_a);
   }
   @Override
   public String func_143025_a() {
      // Built from the registry name, so this structure must be registered before this is called.
      return this.getRegistryName().toString();
   }
   @Override
   public int func_202367_b() {
      return 3;
   }
   @Override
   protected int func_202382_c() 
   {
      /*
       * Seed modifier used when picking the chunks this structure spawns in
       */
      return 1111111111;
   }
   @Override
   protected int func_204030_a(ChunkGenerator<?> generator) {
     return PerkAColaConfig.COMMON.labRarity.get();
    }
   @Override
   protected int func_211745_b(ChunkGenerator<?> chunkGenerator) {
     return 8;
   }
   @Override
   public IStartFactory func_214557_a()
   {
      return LabStructure.Start::new;
   }
   public static class Start extends StructureStart
   {
      public Start(Structure<?> structureIn, int chunkX, int chunkZ, MutableBoundingBox box, int referenceIn, long seedIn)
      {
         super(structureIn, chunkX, chunkZ, box, referenceIn, seedIn);
      }

      public void func_214625_a(ChunkGenerator<?> generator, TemplateManager manager, int chunkX, int chunkZ, Biome biomeIn)
      {
         // Gives the chunk's corner block. For example, chunk (3, -2) starts at x 48, z -32.
         int i = chunkX * 16;
         int j = chunkZ * 16;
         // The pieces subtract this 90 when they fit to the surface, so changing it here means
         // changing it there as well.
         BlockPos blockpos = new BlockPos(i, 90, j);
         // Picks one of the Rotation values with equal chance, using the start's own random.
         Rotation rotation = Rotation.values()[this.field_214631_d.nextInt(Rotation.values().length)];
         /*
          * This code block is the depending what biome it will generate a certain structure
          * NOTE: Only add your biome types that it should generate in if you 
          * have a structure for that biome
          */
         if(biomeIn.func_201856_r() == Biome.Category.ICY)
         {
            FrozenLab.addPiece(manager, blockpos, rotation, this.field_75075_a); 
         }
         else if(biomeIn.func_201856_r() == Biome.Category.DESERT)
         {
            DesertLab.addPiece(manager, blockpos, rotation, this.field_75075_a);
         }
         else if(biomeIn.func_201856_r() == Biome.Category.FOREST || biomeIn.func_201856_r() == Biome.Category.PLAINS)
         {
            PlainsLab.addPiece(manager, blockpos, rotation, this.field_75075_a);
         }
         this.func_202500_a();
      }
   }
}
