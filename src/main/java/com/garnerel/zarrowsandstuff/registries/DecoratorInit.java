/*
 * Declares a Forge deferred register for tree decorator types in the zarrowsandstuff namespace,
 * with one entry, courser_beehive. Its type is built from CourserBeehiveTreeDecorator.CODEC only
 * when DECORATORS, once attached to the mod event bus, fires.
 */
package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.world.decorators.CourserBeehiveTreeDecorator;

import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class DecoratorInit {

    public static final DeferredRegister<TreeDecoratorType<?>> DECORATORS = DeferredRegister.create(ForgeRegistries.TREE_DECORATOR_TYPES, "zarrowsandstuff");

    public static final RegistryObject<TreeDecoratorType<?>> COURSER_BEEHIVE = DECORATORS.register("courser_beehive", () -> new TreeDecoratorType<>(CourserBeehiveTreeDecorator.CODEC));
}
