/*
 * Subclasses pick a tree feature at random; spawn clears the target position, tries to place that
 * feature there with an empty config, and puts the passed block state back if placement fails.
 */
package com.garnerel.zarrowsandstuff.world.spawner;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public abstract class MightyBananasTreeSpawner
{
   /**
    * May return null, in which case spawn changes nothing in the world and returns false.
    */
   @Nullable protected abstract Feature getFeature(Random rand);

   /**
    * Returns true only when a feature was chosen and its placement call reported success.
    */
   public boolean spawn(ISeedReader reader, ChunkGenerator generator, BlockPos pos, BlockState saplings, Random rand)
   {
      Feature tree = this.getFeature(rand);
      if (tree == null)
      {
         return false;
      }
      else
      {
         // Clear the spot to air, then restore the previous block if the tree could not be placed
         reader.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);

        if (tree.func_241855_a(reader, generator, rand, pos, new NoFeatureConfig()))
         {
            return true;
         }
         else
         {
            // Puts back the passed saplings state so a failed attempt does not leave the cleared
            // block at pos.
            reader.func_180501_a(pos, saplings, 4);
            return false;
         }
      }
   }
}
