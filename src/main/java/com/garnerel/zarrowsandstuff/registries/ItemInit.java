/*
 * Declares every item of the mod in one deferred register, using three small helpers for items
 * that need no class of their own. Static fields run top to bottom, so ITEMS exists before the
 * first register call, and items enter the register in the order written. The suppliers themselves
 * run only when Forge fills the item registry. Bare items, food and head wearables go through
 * plain, food and head, while the other entries construct a named item class directly.
 */
package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.Main;
import com.garnerel.zarrowsandstuff.items.ancient_oven.FireEssenceItem;
import com.garnerel.zarrowsandstuff.items.ancient_oven.RawIceEssenceItem;
import com.garnerel.zarrowsandstuff.items.arrows.AncientArrowItem;
import com.garnerel.zarrowsandstuff.items.arrows.BombArrowItem;
import com.garnerel.zarrowsandstuff.items.arrows.FireArrowItem;
import com.garnerel.zarrowsandstuff.items.arrows.IceArrowItem;
import com.garnerel.zarrowsandstuff.items.arrows.LightArrowItem;
import com.garnerel.zarrowsandstuff.items.arrows.ShockArrowItem;
import com.garnerel.zarrowsandstuff.items.food.HydromelonSeedItem;
import com.garnerel.zarrowsandstuff.items.natural.AmberItem;
import com.garnerel.zarrowsandstuff.items.natural.OpalItem;
import com.garnerel.zarrowsandstuff.util.ZArmorMaterials;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * Arrows, bows, gems, essences, wearables and plant produce; the names become item ids such as
 * "zarrowsandstuff:fire_arrow". The trades read them with get(), which works only after
 * registration.
 */
public class ItemInit {
    /**
     * Every field and helper below writes into this register, so it must be the first static
     * field; moved lower, plain() would meet a null field while the class loads.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "zarrowsandstuff");

    /**
     * The first four arrows are the ones the villager trades sell in stacks of 10; each arrow
     * class gets default properties, and any further settings are up to that class.
     */
    public static final RegistryObject<Item> FIRE_ARROW = ITEMS.register("fire_arrow", () -> new FireArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> ICE_ARROW = ITEMS.register("ice_arrow", () -> new IceArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> SHOCK_ARROW = ITEMS.register("shock_arrow", () -> new ShockArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> BOMB_ARROW = ITEMS.register("bomb_arrow", () -> new BombArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> ANCIENT_ARROW = ITEMS.register("ancient_arrow", () -> new AncientArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> LIGHT_ARROW = ITEMS.register("light_arrow", () -> new LightArrowItem(new Item.Properties()));
    /**
     * Both bows are vanilla BowItem with identical settings, 384 and the arrows tab, so they
     * behave alike in game and differ only by id.
     */
    public static final RegistryObject<Item> GOLDEN_BOW = ITEMS.register("golden_bow", () -> new BowItem(new Item.Properties().func_200915_b(384).func_200916_a(Main.ARROWS_TAB)));
    public static final RegistryObject<Item> SILVER_BOW = ITEMS.register("silver_bow", () -> new BowItem(new Item.Properties().func_200915_b(384).func_200916_a(Main.ARROWS_TAB)));

    /**
     * The gems come before the wearables: ZArmorMaterials reads them with get() when it loads,
     * which is when the first wearable is built.
     */
    public static final RegistryObject<Item> AMBER = ITEMS.register("amber", () -> new AmberItem(new Item.Properties()));
    public static final RegistryObject<Item> OPAL = ITEMS.register("opal", () -> new OpalItem(new Item.Properties()));
    /**
     * Unlike amber and opal, these four entries are bare items with default properties.
     */
    public static final RegistryObject<Item> RUBY = plain("ruby");
    public static final RegistryObject<Item> SAPPHIRE = plain("sapphire");
    public static final RegistryObject<Item> TOPAZ = plain("topaz");
    public static final RegistryObject<Item> ROCK_SALT = plain("rock_salt");

    /**
     * Only fire essence and raw ice essence have their own classes; the other essences and the
     * ancient parts are bare items.
     */
    public static final RegistryObject<Item> FIRE_ESSENCE = ITEMS.register("fire_essence", () -> new FireEssenceItem(new Item.Properties()));
    public static final RegistryObject<Item> RAW_ICE_ESSENCE = ITEMS.register("raw_ice_essence", () -> new RawIceEssenceItem(new Item.Properties()));
    public static final RegistryObject<Item> RAW_FIRE_ESSENCE = plain("raw_fire_essence");
    public static final RegistryObject<Item> RAW_THUNDER_ESSENCE = plain("raw_thunder_essence");
    public static final RegistryObject<Item> ICE_ESSENCE = plain("ice_essence");
    public static final RegistryObject<Item> THUNDER_ESSENCE = plain("thunder_essence");
    public static final RegistryObject<Item> ANCIENT_SCREW = plain("ancient_screw");
    public static final RegistryObject<Item> ANCIENT_SHAFT = plain("ancient_shaft");

    /**
     * Each of the six takes the head slot and differs only in the ZArmorMaterials constant its
     * supplier returns.
     */
    public static final RegistryObject<Item> TOPAZ_EARRINGS = head("topaz_earrings", () -> ZArmorMaterials.TOPAZ_EARRINGS);
    public static final RegistryObject<Item> UPGRADED_TOPAZ_EARRINGS = head("upgraded_topaz_earrings", () -> ZArmorMaterials.UPGRADED_TOPAZ_EARRINGS);
    public static final RegistryObject<Item> RUBY_CIRCLET = head("ruby_circlet", () -> ZArmorMaterials.RUBY_CIRCLET);
    public static final RegistryObject<Item> SAPPHIRE_CIRCLET = head("sapphire_circlet", () -> ZArmorMaterials.SAPPHIRE_CIRCLET);
    public static final RegistryObject<Item> UPGRADED_RUBY_CIRCLET = head("upgraded_ruby_circlet", () -> ZArmorMaterials.UPGRADED_RUBY_CIRCLET);
    public static final RegistryObject<Item> UPGRADED_SAPPHIRE_CIRCLET = head("upgraded_sapphire_circlet", () -> ZArmorMaterials.UPGRADED_SAPPHIRE_CIRCLET);

    public static final RegistryObject<Item> HYDROMELON_FRUIT = plain("hydromelon_fruit");
    /**
     * The two numbers are hunger and saturation. A slice restores 2 with 0.3, voltfruit 3, and the
     * bananas, palm fruit and honey 4, all with the same 0.3.
     */
    public static final RegistryObject<Item> HYDROMELON_SLICE = food("hydromelon_slice", 2, 0.3f);
    /**
     * The seed has its own class, while the spicy pepper seed two lines down is a bare item.
     */
    public static final RegistryObject<Item> HYDROMELON_SEED = ITEMS.register("hydromelon_seed", () -> new HydromelonSeedItem(new Item.Properties()));
    public static final RegistryObject<Item> SPICY_PEPPER = food("spicy_pepper", 2, 0.3f);
    public static final RegistryObject<Item> SPICY_PEPPER_SEED = plain("spicy_pepper_seed");
    public static final RegistryObject<Item> STAMELLA_SHROOM = food("stamella_shroom", 2, 0.3f);
    public static final RegistryObject<Item> MIGHTY_BANANAS = food("mighty_bananas", 4, 0.3f);
    public static final RegistryObject<Item> VOLTFRUIT = food("voltfruit", 3, 0.3f);
    public static final RegistryObject<Item> PALM_FRUIT = food("palm_fruit", 4, 0.3f);
    public static final RegistryObject<Item> COURSER_BEE_HONEY = food("courser_bee_honey", 4, 0.3f);

    /**
     * Builds an item with default properties, so the name passed in is the only thing that sets it
     * apart.
     */
    private static RegistryObject<Item> plain(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Raw produce, eaten like a vanilla melon slice or apple.
     */
    private static RegistryObject<Item> food(String name, int hunger, float saturation) {
        // The Food built from hunger and saturation is the only property set; no creative tab is
        // given, unlike the bows.
        return ITEMS.register(name, () -> new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(hunger).func_221454_a(saturation).func_221453_d())));
    }

    /**
     * The material is supplied lazily so ZArmorMaterials loads only when the item is built.
     */
    private static RegistryObject<Item> head(String name, Supplier<ZArmorMaterials> material) {
        // Every wearable built here takes the HEAD slot with default properties, so armour values
        // come only from the material.
        return ITEMS.register(name, () -> new ArmorItem(material.get(), EquipmentSlotType.HEAD, new Item.Properties()));
    }
}
