/*
 * Acts as the mod's entry point. The constructor stores the instance, hooks the setup and
 * villager-trade listeners, and registers every deferred registry on the mod event bus. Common
 * setup then starts networking, queues the configured features, and gives dispensers a firing
 * behaviour for each of the four special arrows. Client setup links the config screen, and the two
 * buildTrade overloads turn fixed stacks into the trade factories that villagerTrades adds.
 */
package com.garnerel.zarrowsandstuff;

import com.garnerel.zarrowsandstuff.entities.arrows.EntityBombArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityFireArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityIceArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityShockArrow;
import com.garnerel.zarrowsandstuff.network.NetworkHandler;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.ConfiguredFeaturesInit;
import com.garnerel.zarrowsandstuff.registries.DecoratorInit;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.FeatureInit;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.PotionInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;
import com.garnerel.zarrowsandstuff.registries.SpecialBlocksInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigHomeScreen;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.ProjectileDispenseBehavior;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Main.MOD_ID)
@Mod.EventBusSubscriber(modid = Main.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)

public class Main
{

    /**
     * Set by the constructor, so it stays null until Forge has constructed the mod.
     */
    public static Main instance;

    public static final String MOD_ID = "zarrowsandstuff";

    public static final Logger LOGGER = LogManager.getLogger();

    public Main() {
        instance = this;
        final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // This listener goes on the Forge game bus rather than the mod bus, because
        // VillagerTradesEvent is posted there.
        MinecraftForge.EVENT_BUS.addListener(this::villagerTrades);
        modEventBus.addListener(this::setup);
        modEventBus.addListener(this::clientSetup);
        // Deferred registers must be attached here, during construction, so they are in place
        // before the registry events fire on the mod bus.
        ItemInit.ITEMS.register(modEventBus);
        FoodInit.FOODS.register(modEventBus);
        EntityInit.ENTITIES.register(modEventBus);
        // BlockInit goes first: the stems in SpecialBlocksInit read HYDROMELON.
        BlockInit.BLOCKS.register(modEventBus);
        SpecialBlocksInit.BLOCKS.register(modEventBus);
        SoundInit.SOUNDS.register(modEventBus);
        EffectInit.register(modEventBus);
        PotionInit.initialise(modEventBus);
        DecoratorInit.DECORATORS.register(modEventBus);
        FeatureInit.register(modEventBus);
        // Called only for its side effect, so the config manager exists from construction onward.
        ZConfigManager.getInstance();
    }

    /**
     * Only the profession matching field_221165_o gets new offers. The four offers are appended to
     * the list stored under key 1 of the trades map. For example, the bomb arrow costs 8 of
     * field_151166_bC for 20 arrows, which is double both counts of the other three offers.
     */
    private void villagerTrades(VillagerTradesEvent event) {
        if(event.getType() == VillagerProfession.field_221165_o) {
            event.getTrades().get(1).add(buildTrade(new ItemStack(Items.field_151166_bC, 4), new ItemStack(ItemInit.FIRE_ARROW.get(), 10), 16, 25, 0.05f));
            event.getTrades().get(1).add(buildTrade(new ItemStack(Items.field_151166_bC, 4), new ItemStack(ItemInit.ICE_ARROW.get(), 10), 16, 25, 0.05f));
            event.getTrades().get(1).add(buildTrade(new ItemStack(Items.field_151166_bC, 4), new ItemStack(ItemInit.SHOCK_ARROW.get(), 10), 16, 25, 0.05f));
            event.getTrades().get(1).add(buildTrade(new ItemStack(Items.field_151166_bC, 8), new ItemStack(ItemInit.BOMB_ARROW.get(), 20), 16, 25, 0.05f));
        }
    }

    /**
     * The one-cost overload passes ItemStack.field_190927_a as the second cost and keeps the other
     * arguments unchanged.
     */
    public static VillagerTrades.ITrade buildTrade(ItemStack wanted1, ItemStack given, int tradesUntilDisabled, int xpToVillager, float priceMultiplier)
    {
        return buildTrade(wanted1, ItemStack.field_190927_a, given, tradesUntilDisabled, xpToVillager, priceMultiplier);
    }

    public static VillagerTrades.ITrade buildTrade(ItemStack wanted1, ItemStack wanted2, ItemStack given, int tradesUntilDisabled, int xpToVillager, float priceMultiplier)
    {
        // Each call of the returned factory builds a new MerchantOffer from the same captured
        // stacks. The entity and random arguments are ignored, so every villager gets an identical
        // offer.
        return ((entity, random) -> new MerchantOffer(wanted1, wanted2, given, tradesUntilDisabled, xpToVillager, priceMultiplier));
    }

    private void setup(final FMLCommonSetupEvent event)
    {
        NetworkHandler.init();
        // Builds and registers the configured features, which read the filled block and feature registries.
        event.enqueueWork(ConfiguredFeaturesInit::registerConfiguredFeatures);

        // Maps the fire arrow item to a behaviour that spawns an EntityFireArrow at the dispense
        // position. Unlike the other three behaviours, it also calls func_70015_d(600) on the new
        // arrow.
        DispenserBlock.func_199774_a(ItemInit.FIRE_ARROW.get(), new ProjectileDispenseBehavior() {
            /**
             * Return the projectile entity spawned by this dispense behavior.
             */
            protected ProjectileEntity func_82499_a(World worldIn, IPosition position, ItemStack stackIn) {
                EntityFireArrow firearrowentity = new EntityFireArrow(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
                firearrowentity.func_70015_d(600);
                // With pickup disallowed, a landed arrow cannot be collected again, so dispensed
                // arrows do not become items.
                firearrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
                return firearrowentity;
            }
        });

        // Same pattern as the fire arrow, using EntityIceArrow and without the func_70015_d call.
        DispenserBlock.func_199774_a(ItemInit.ICE_ARROW.get(), new ProjectileDispenseBehavior() {
            /**
             * Return the projectile entity spawned by this dispense behavior.
             */
            protected ProjectileEntity func_82499_a(World worldIn, IPosition position, ItemStack stackIn) {
                EntityIceArrow icearrowentity = new EntityIceArrow(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
                icearrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
                return icearrowentity;
            }
        });

        // Same pattern for the shock arrow: the entity spawns at the dispense position and cannot
        // be picked up.
        DispenserBlock.func_199774_a(ItemInit.SHOCK_ARROW.get(), new ProjectileDispenseBehavior() {
            /**
             * Return the projectile entity spawned by this dispense behavior.
             */
            protected ProjectileEntity func_82499_a(World worldIn, IPosition position, ItemStack stackIn) {
                EntityShockArrow shockarrowentity = new EntityShockArrow(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
                shockarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
                return shockarrowentity;
            }
        });

        // Same pattern for the bomb arrow: the entity spawns at the dispense position and cannot
        // be picked up.
        DispenserBlock.func_199774_a(ItemInit.BOMB_ARROW.get(), new ProjectileDispenseBehavior() {
            /**
             * Return the projectile entity spawned by this dispense behavior.
             */
            protected ProjectileEntity func_82499_a(World worldIn, IPosition position, ItemStack stackIn) {
                EntityBombArrow bombarrowentity = new EntityBombArrow(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
                bombarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
                return bombarrowentity;
            }
        });

    }
    /**
     * FMLClientSetupEvent is only posted on the client, so the screen factory is never registered
     * on a dedicated server.
     */
    private void clientSetup(final FMLClientSetupEvent event)
    {
        // The mod list's config button opens the config home screen.
        ModLoadingContext.get().registerExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY, () -> (minecraft, screen) -> new ZConfigHomeScreen(screen));
    }

    /**
     * Creative tab registered under the label "zbows_arrows". Its icon method calls
     * FIRE_ARROW.get() only when invoked, not when this static field is built, so the tab can
     * exist before the item registry is filled.
     */
    public static final ItemGroup ARROWS_TAB = new ItemGroup("zbows_arrows") {
        @Override
        public ItemStack func_78016_d() {
            // A new stack is built on every call rather than cached.
            return new ItemStack(ItemInit.FIRE_ARROW.get());
        }
    };

}
