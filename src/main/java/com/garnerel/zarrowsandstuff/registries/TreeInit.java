/*
 * Holds one shared banana tree spawner. Its getFeature ignores the Random argument and looks up
 * FeatureInit.BANANA_PLANT each time it is called.
 */
package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.world.spawner.MightyBananasTreeSpawner;

import java.util.Random;

import net.minecraft.world.gen.feature.Feature;

public class TreeInit {

	public static final MightyBananasTreeSpawner MIGHTY_BANANAS_TREE = new MightyBananasTreeSpawner() {
		@Override
		protected Feature getFeature(Random random) {
			return FeatureInit.BANANA_PLANT.get();
		}
	};
}
