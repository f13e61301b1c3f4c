/*
 * Handles setup work for both client and server on the mod event bus, in four parts. It registers
 * the player data capability. It puts the block, mob and meal event handlers on the Forge game
 * bus. It adds the cold and heat resistance brewing recipes and gives the four custom mobs their
 * attributes. It also creates an item for every block in both block registers and feeds the block
 * and item tag providers to data generation.
 */
package com.garnerel.zarrowsandstuff.subscriber;

import com.garnerel.zarrowsandstuff.capabilityzarrows.IPlayerDataCapability;
import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityFactory;
import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityHandler;
import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityStorage;
import com.garnerel.zarrowsandstuff.entities.mob.ChuchuEntity;
import com.garnerel.zarrowsandstuff.entities.mob.CourserBeeEntity;
import com.garnerel.zarrowsandstuff.entities.mob.ElectricChuchuEntity;
import com.garnerel.zarrowsandstuff.entities.mob.IceChuchuEntity;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.PotionInit;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.SpecialBlocksInit;
import com.garnerel.zarrowsandstuff.util.events.ZBlocksHandler;
import com.garnerel.zarrowsandstuff.util.events.ZMobDropsHandler;
import com.garnerel.zarrowsandstuff.util.events.ZMobEffectsHandler;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.ZMealEffectsHandlerCore;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.fruit.ZMealEffectsRoastedFruit;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.fruit.ZMealEffectsSauteedPeppers;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.meat.ZMealEffectsSpicySteak;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.meat.meatskewers.ZMealEffectsChillyMeatSkewers;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.meat.meatskewers.ZMealEffectsMeatSkewers;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.meat.meatskewers.ZMealEffectsSpicyMeatSkewers;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.mushroom.ZMealEffectsGlazedMushrooms;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.mushroom.ZMealEffectsRoastedMushrooms;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.mushroom.mushroomskewers.ZMealEffectsMushroomSkewers;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets.ZMealEffectsHoneyItems;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets.ZMealEffectsHoneyedApples;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets.ZMealEffectsHoneyedFruit;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets.cake.ZMealEffectsCake;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets.pastry.crepes.ZMealEffectsCrepes;
import com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets.pastry.crepes.ZMealEffectsModifierCrepes;
import com.garnerel.zarrowsandstuff.util.tags.ZTagsList;

import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.crafting.NBTIngredient;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

/**
 * No Dist is given, so this class is loaded on both the client and a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "zarrowsandstuff", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonEventBusSubscriber {

    /**
     * First, the capability is registered and the handler instances are put on the game bus. Then
     * four brewing recipes are added. The first two take the field_185233_e potion plus spicy
     * pepper, or the cold resistance potion plus field_151114_aO. The other two use hydromelon
     * fruit and heat resistance in the same way. Each input is an NBTIngredient, which compares
     * the stack's NBT. So the recipe matches one potion type, not just any field_151068_bn item.
     * The trailing {} makes an anonymous subclass so the ingredient can be constructed.
     */
    @SubscribeEvent
    public static void onStaticCommonSetup(final FMLCommonSetupEvent event) {
        // The capability interface, its storage and its default factory are registered together.
        // They are registered before PlayerDataCapabilityHandler goes on the bus.
        CapabilityManager.INSTANCE.register(
                //Capability to register
                IPlayerDataCapability.class,
                //Capability storage
                new PlayerDataCapabilityStorage(),
                //Default implementation supplier
                PlayerDataCapabilityFactory::new);
        //Register capability handler
        MinecraftForge.EVENT_BUS.register(new PlayerDataCapabilityHandler());
        //Register the block, mob and meal handlers
        MinecraftForge.EVENT_BUS.register(new ZBlocksHandler());
        // Each handler is a fresh instance registered on MinecraftForge.EVENT_BUS, the game bus,
        // rather than the MOD bus this class listens on. Its non-static @SubscribeEvent methods
        // therefore receive in-game events. A handler that is not listed here gets no events.
        MinecraftForge.EVENT_BUS.register(new ZMobDropsHandler());
        MinecraftForge.EVENT_BUS.register(new ZMobEffectsHandler());
        // The meal handlers are independent listeners, so their order in this list does not set
        // any dependency between them.
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsHandlerCore());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsRoastedFruit());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsSauteedPeppers());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsSpicySteak());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsChillyMeatSkewers());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsMeatSkewers());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsSpicyMeatSkewers());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsGlazedMushrooms());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsRoastedMushrooms());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsMushroomSkewers());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsHoneyItems());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsHoneyedApples());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsHoneyedFruit());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsCake());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsCrepes());
        MinecraftForge.EVENT_BUS.register(new ZMealEffectsModifierCrepes());

        //Add a brewing recipe
        BrewingRecipeRegistry.addRecipe(new NBTIngredient(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185233_e)) {}, Ingredient.func_199804_a(ItemInit.SPICY_PEPPER.get()), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionInit.COLD_RESIST.get()));
        //Add a glowstone dust brewing recipe
        BrewingRecipeRegistry.addRecipe(new NBTIngredient(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionInit.COLD_RESIST.get())) {}, Ingredient.func_199804_a(Items.field_151114_aO), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionInit.COLD_RESIST.get()));

        //Add a brewing recipe
        BrewingRecipeRegistry.addRecipe(new NBTIngredient(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185233_e)) {}, Ingredient.func_199804_a(ItemInit.HYDROMELON_FRUIT.get()), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionInit.HEAT_RESIST.get()));
        //Add a glowstone dust brewing recipe
        BrewingRecipeRegistry.addRecipe(new NBTIngredient(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionInit.HEAT_RESIST.get())) {}, Ingredient.func_199804_a(Items.field_151114_aO), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionInit.HEAT_RESIST.get()));
    }

    /**
     * Every custom living entity type needs an attribute map put here. The four entries pair each
     * entity type with the builder from its own createAttributes, finished by func_233813_a_.
     */
    @SubscribeEvent
    public static void addEntityAttributes(EntityAttributeCreationEvent event) {
        // The type in each entry must match the class whose createAttributes is used.
        event.put(EntityInit.COURSER_BEE.get(), CourserBeeEntity.createAttributes().func_233813_a_());
        event.put(EntityInit.CHUCHU.get(), ChuchuEntity.createAttributes().func_233813_a_());
        event.put(EntityInit.ICE_CHUCHU.get(), IceChuchuEntity.createAttributes().func_233813_a_());
        event.put(EntityInit.ELECTRIC_CHUCHU.get(), ElectricChuchuEntity.createAttributes().func_233813_a_());
    }

    /**
     * Item registration runs after block registration, so every block exists here. Each block gets
     * an item of the same name, which places it and shows its tooltip.
     */
    @SubscribeEvent
    public static void registerBlockItems(final RegistryEvent.Register<Item> event) {
        // Entries from both DeferredRegisters are joined into one stream. Each block then receives
        // a BlockItem with default Item.Properties and the block's own registry name. For example,
        // the hydromelon_stem block gives an item named zarrowsandstuff:hydromelon_stem. Every
        // registered block, including both stems, gets an item this way.
        Stream.concat(BlockInit.BLOCKS.getEntries().stream(), SpecialBlocksInit.BLOCKS.getEntries().stream())
                .map(RegistryObject::get)
                .forEach((Block block) -> event.getRegistry().register(new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName())));
    }

    /**
     * Data generation: hands the tag providers to the generator, the item tags with the block tag
     * provider they are built on.
     */
    @SubscribeEvent
    public static void gatherData(final GatherDataEvent event) {
        // The same blockTags instance is handed to the item tag provider. Creating a second block
        // tag provider there would break the link the item tags rely on.
        ZTagsList.BlockTagsDataGen blockTags = new ZTagsList.BlockTagsDataGen(event.getGenerator(), event.getExistingFileHelper());
        // The block tag provider is added before the item tag provider that depends on it.
        event.getGenerator().func_200390_a(blockTags);
        event.getGenerator().func_200390_a(new ZTagsList.ItemTagsDataGen(event.getGenerator(), blockTags, event.getExistingFileHelper()));
    }
}
