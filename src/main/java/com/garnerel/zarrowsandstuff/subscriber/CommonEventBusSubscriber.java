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
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Listens on the mod bus on both client and server.
 */
@Mod.EventBusSubscriber(modid = "zarrowsandstuff", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonEventBusSubscriber {

    /**
     * Registers the player capability before its handler goes on the Forge bus, so the handler can
     * attach and read it.
     */
    @SubscribeEvent
    public static void onStaticCommonSetup(final FMLCommonSetupEvent event) {
        // Storage saves and loads the capability, and the factory builds the default instance for
        // each player.
        CapabilityManager.INSTANCE.register(
                //Capability to register
                IPlayerDataCapability.class,
                //Capability storage
                new PlayerDataCapabilityStorage(),
                //Default implementation supplier
                PlayerDataCapabilityFactory::new);
        //Register capability handler
        MinecraftForge.EVENT_BUS.register(new PlayerDataCapabilityHandler());

        //Add a brewing recipe
        BrewingRecipeRegistry.addRecipe(Ingredient.func_193369_a(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185233_e)), Ingredient.func_199804_a(ItemInit.SPICY_PEPPER.get()), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), EffectInit.COLD_RESIST_POTION.get()));
        //Add a glowstone dust brewing recipe
        BrewingRecipeRegistry.addRecipe(Ingredient.func_193369_a(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), EffectInit.COLD_RESIST_POTION.get())), Ingredient.func_199804_a(Items.field_151114_aO), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), EffectInit.COLD_RESIST_POTION.get()));

        //Add a brewing recipe
        BrewingRecipeRegistry.addRecipe(Ingredient.func_193369_a(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185233_e)), Ingredient.func_199804_a(ItemInit.HYDROMELON_FRUIT.get()), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), EffectInit.HEAT_RESIST_POTION.get()));
        //Add a glowstone dust brewing recipe
        BrewingRecipeRegistry.addRecipe(Ingredient.func_193369_a(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), EffectInit.HEAT_RESIST_POTION.get())), Ingredient.func_199804_a(Items.field_151114_aO), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), EffectInit.HEAT_RESIST_POTION.get()));
    }

    /**
     * Every living entity type needs attributes registered before it spawns; leaving one of these
     * out breaks spawning for that mob.
     */
    @SubscribeEvent
    public static void addEntityAttributes(EntityAttributeCreationEvent event) {
        // createAttributes() returns a builder that func_233813_a_ turns into the finished
        // attribute map.
        event.put(EntityInit.COURSER_BEE.get(), CourserBeeEntity.createAttributes().func_233813_a_());
        event.put(EntityInit.CHUCHU.get(), ChuchuEntity.createAttributes().func_233813_a_());
        event.put(EntityInit.ICE_CHUCHU.get(), IceChuchuEntity.createAttributes().func_233813_a_());
        event.put(EntityInit.ELECTRIC_CHUCHU.get(), ElectricChuchuEntity.createAttributes().func_233813_a_());
    }
}
