/*
 * Builds every meal item through one helper: each field hands food() a registry name, a hunger
 * value, a saturation modifier and a factory, and food() wraps them in a supplier that FOODS runs
 * when the item registry fills. Meals with a class of their own pass its constructor; the rest go
 * through plain, which turns the properties into a bare Item. The RegistryObject fields resolve
 * only after that registration has run, so nothing may call get on them during class loading.
 */
package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.items.food.SimmeredFruitItem;
import com.garnerel.zarrowsandstuff.items.food.SpicySimmeredFruitItem;
import com.garnerel.zarrowsandstuff.items.food.meals.SpicyPepperSteakItem;
import com.garnerel.zarrowsandstuff.items.food.meals.meat.skewers.ChillyMeatSkewerItem;
import com.garnerel.zarrowsandstuff.items.food.meals.meat.skewers.SpicyMeatSkewerItem;
import com.garnerel.zarrowsandstuff.items.food.meals.mushroom.skewers.EnergizingMushroomSkewerItem;
import com.garnerel.zarrowsandstuff.items.food.meals.mushroom.skewers.MushroomSkewerItem;
import com.garnerel.zarrowsandstuff.items.food.roasted.CharredPepperItem;
import com.garnerel.zarrowsandstuff.items.food.roasted.RoastedHydromelonItem;
import com.garnerel.zarrowsandstuff.items.food.roasted.SauteedPeppersItem;
import com.garnerel.zarrowsandstuff.items.food.sweets.EnergizingHoneyedAppleItem;
import com.garnerel.zarrowsandstuff.items.food.sweets.HoneyedFruitsItem;
import com.garnerel.zarrowsandstuff.items.food.sweets.pastry.HoneyCrepeItem;
import com.garnerel.zarrowsandstuff.items.food.sweets.pastry.PlainCrepeItem;
import com.garnerel.zarrowsandstuff.items.food.sweets.pastry.WildberryCrepeItem;
import com.garnerel.zarrowsandstuff.items.food.sweets.pastry.modifiers.ChillyPlainCrepeItem;
import com.garnerel.zarrowsandstuff.items.food.sweets.pastry.modifiers.EnergizingPlainCrepeItem;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.function.Function;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Cooked meals. The numbered variants are the same dish made from different ingredient mixes; the
 * meal handlers under util/events/mealeffects give each its own effect. Every one is edible, so
 * eating it ends in the use-item finish event those handlers listen to.
 */
public class FoodInit {
    /**
     * Must stay above the meal fields: static fields initialise top to bottom and every food()
     * call uses FOODS, so moving this line below them would make the first call hit a null
     * register. Its items go into the item registry under the zarrowsandstuff namespace.
     */
    public static final DeferredRegister<Item> FOODS = DeferredRegister.create(ForgeRegistries.ITEMS, "zarrowsandstuff");

    /**
     * Each name becomes the item id, here zarrowsandstuff:charred_pepper, and must be unique
     * within FOODS. Worked values: 3 hunger points and, by vanilla's rule of hunger × modifier ×
     * 2, 3 × 0.4 × 2 = 2.4 saturation.
     */
    public static final RegistryObject<Item> CHARRED_PEPPER = food("charred_pepper", 3, 0.4f, CharredPepperItem::new);
    /**
     * The ten chilly meat skewers share ChillyMeatSkewerItem and the same 8 hunger and 0.8
     * modifier, 8 × 0.8 × 2 = 12.8 saturation; only their registry names tell them apart, so code
     * that needs one variant must compare against that exact RegistryObject.
     */
    public static final RegistryObject<Item> CHILLY_MEAT_SKEWER1 = food("chilly_meat_skewer1", 8, 0.8f, ChillyMeatSkewerItem::new);
    public static final RegistryObject<Item> CHILLY_MEAT_SKEWER2 = food("chilly_meat_skewer2", 8, 0.8f, ChillyMeatSkewerItem::new);
    public static final RegistryObject<Item> CHILLY_MEAT_SKEWER3 = food("chilly_meat_skewer3", 8, 0.8f, ChillyMeatSkewerItem::new);
    public static final RegistryObject<Item> CHILLY_MEAT_SKEWER4 = food("chilly_meat_skewer4", 8, 0.8f, ChillyMeatSkewerItem::new);
    public static final RegistryObject<Item> CHILLY_MEAT_SKEWER5 = food("chilly_meat_skewer5", 8, 0.8f, ChillyMeatSkewerItem::new);
    public static final RegistryObject<Item> CHILLY_MEAT_SKEWER6 = food("chilly_meat_skewer6", 8, 0.8f, ChillyMeatSkewerItem::new);
    public static final RegistryObject<Item> CHILLY_MEAT_SKEWER7 = food("chilly_meat_skewer7", 8, 0.8f, ChillyMeatSkewerItem::new);
    public static final RegistryObject<Item> CHILLY_MEAT_SKEWER8 = food("chilly_meat_skewer8", 8, 0.8f, ChillyMeatSkewerItem::new);
    public static final RegistryObject<Item> CHILLY_MEAT_SKEWER9 = food("chilly_meat_skewer9", 8, 0.8f, ChillyMeatSkewerItem::new);
    public static final RegistryObject<Item> CHILLY_MEAT_SKEWER10 = food("chilly_meat_skewer10", 8, 0.8f, ChillyMeatSkewerItem::new);
    /**
     * The chilly and energizing plain crepes each have a class, while the spicy plain crepe
     * further down is a bare Item from plain; all three fill alike at 6 and 0.6.
     */
    public static final RegistryObject<Item> CHILLY_PLAIN_CREPE = food("chilly_plain_crepe", 6, 0.6f, ChillyPlainCrepeItem::new);
    /**
     * Sixteen variants share EnergizingMushroomSkewerItem at 6 and 0.6, giving 6 × 0.6 × 2 = 7.2
     * saturation each. The first has no suffix, so the numbering runs skewer, skewer2 up to
     * skewer16.
     */
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER = food("energizing_mushroom_skewer", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER2 = food("energizing_mushroom_skewer2", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER3 = food("energizing_mushroom_skewer3", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER4 = food("energizing_mushroom_skewer4", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER5 = food("energizing_mushroom_skewer5", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER6 = food("energizing_mushroom_skewer6", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER7 = food("energizing_mushroom_skewer7", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER8 = food("energizing_mushroom_skewer8", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER9 = food("energizing_mushroom_skewer9", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER10 = food("energizing_mushroom_skewer10", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER11 = food("energizing_mushroom_skewer11", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER12 = food("energizing_mushroom_skewer12", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER13 = food("energizing_mushroom_skewer13", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER14 = food("energizing_mushroom_skewer14", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER15 = food("energizing_mushroom_skewer15", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    public static final RegistryObject<Item> ENERGIZING_MUSHROOM_SKEWER16 = food("energizing_mushroom_skewer16", 6, 0.6f, EnergizingMushroomSkewerItem::new);
    /**
     * Same food values as the other crepes, so swapping its class changes what it does but not how
     * much it fills.
     */
    public static final RegistryObject<Item> ENERGIZING_PLAIN_CREPE = food("energizing_plain_crepe", 6, 0.6f, EnergizingPlainCrepeItem::new);
    /**
     * Fruitcakes, glazed mushrooms and honey candies come from plain, so they are bare Items with
     * no behaviour beyond eating; 8 and 0.6 give 8 × 0.6 × 2 = 9.6 saturation here.
     */
    public static final RegistryObject<Item> FRUITCAKE = food("fruitcake", 8, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> FRUITCAKE1 = food("fruitcake1", 8, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> FRUITCAKE2 = food("fruitcake2", 8, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> FRUITCAKE3 = food("fruitcake3", 8, 0.6f, FoodInit::plain);
    /**
     * Thirty variants, all at 5 hunger and 0.6, which is 6.0 saturation each; nothing generates
     * them in a loop, so adding one means a new field with the next number and a new id.
     */
    public static final RegistryObject<Item> GLAZED_MUSHROOMS1 = food("glazed_mushrooms1", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS2 = food("glazed_mushrooms2", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS3 = food("glazed_mushrooms3", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS4 = food("glazed_mushrooms4", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS5 = food("glazed_mushrooms5", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS6 = food("glazed_mushrooms6", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS7 = food("glazed_mushrooms7", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS8 = food("glazed_mushrooms8", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS9 = food("glazed_mushrooms9", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS10 = food("glazed_mushrooms10", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS11 = food("glazed_mushrooms11", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS12 = food("glazed_mushrooms12", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS13 = food("glazed_mushrooms13", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS14 = food("glazed_mushrooms14", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS15 = food("glazed_mushrooms15", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS16 = food("glazed_mushrooms16", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS17 = food("glazed_mushrooms17", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS18 = food("glazed_mushrooms18", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS19 = food("glazed_mushrooms19", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS20 = food("glazed_mushrooms20", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS21 = food("glazed_mushrooms21", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS22 = food("glazed_mushrooms22", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS23 = food("glazed_mushrooms23", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS24 = food("glazed_mushrooms24", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS25 = food("glazed_mushrooms25", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS26 = food("glazed_mushrooms26", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS27 = food("glazed_mushrooms27", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS28 = food("glazed_mushrooms28", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS29 = food("glazed_mushrooms29", 5, 0.6f, FoodInit::plain);
    public static final RegistryObject<Item> GLAZED_MUSHROOMS30 = food("glazed_mushrooms30", 5, 0.6f, FoodInit::plain);
    /**
     * These twenty fields are named honeyed apples but built by EnergizingHoneyedAppleItem; the
     * class, not the name, decides what the item does beyond filling.
     */
    public static final RegistryObject<Item> HONEYED_APPLE1 = food("honeyed_apple1", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE2 = food("honeyed_apple2", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE3 = food("honeyed_apple3", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE4 = food("honeyed_apple4", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE5 = food("honeyed_apple5", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE6 = food("honeyed_apple6", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE7 = food("honeyed_apple7", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE8 = food("honeyed_apple8", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE9 = food("honeyed_apple9", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE10 = food("honeyed_apple10", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE11 = food("honeyed_apple11", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE12 = food("honeyed_apple12", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE13 = food("honeyed_apple13", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE14 = food("honeyed_apple14", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE15 = food("honeyed_apple15", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE16 = food("honeyed_apple16", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE17 = food("honeyed_apple17", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE18 = food("honeyed_apple18", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE19 = food("honeyed_apple19", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    public static final RegistryObject<Item> HONEYED_APPLE20 = food("honeyed_apple20", 6, 0.6f, EnergizingHoneyedAppleItem::new);
    /**
     * HoneyedFruitsItem gets the same 6 and 0.6 as the honeyed apples, so the two dishes fill the
     * same and differ only by class.
     */
    public static final RegistryObject<Item> HONEYED_FRUITS1 = food("honeyed_fruits1", 6, 0.6f, HoneyedFruitsItem::new);
    public static final RegistryObject<Item> HONEYED_FRUITS2 = food("honeyed_fruits2", 6, 0.6f, HoneyedFruitsItem::new);
    public static final RegistryObject<Item> HONEYED_FRUITS3 = food("honeyed_fruits3", 6, 0.6f, HoneyedFruitsItem::new);
    public static final RegistryObject<Item> HONEYED_FRUITS4 = food("honeyed_fruits4", 6, 0.6f, HoneyedFruitsItem::new);
    public static final RegistryObject<Item> HONEYED_FRUITS5 = food("honeyed_fruits5", 6, 0.6f, HoneyedFruitsItem::new);
    public static final RegistryObject<Item> HONEYED_FRUITS6 = food("honeyed_fruits6", 6, 0.6f, HoneyedFruitsItem::new);
    public static final RegistryObject<Item> HONEYED_FRUITS7 = food("honeyed_fruits7", 6, 0.6f, HoneyedFruitsItem::new);
    public static final RegistryObject<Item> HONEYED_FRUITS8 = food("honeyed_fruits8", 6, 0.6f, HoneyedFruitsItem::new);
    public static final RegistryObject<Item> HONEYED_FRUITS9 = food("honeyed_fruits9", 6, 0.6f, HoneyedFruitsItem::new);
    public static final RegistryObject<Item> HONEYED_FRUITS10 = food("honeyed_fruits10", 6, 0.6f, HoneyedFruitsItem::new);
    /**
     * The honey candies are the lightest plain meals: 3 hunger and 0.3, so 3 × 0.3 × 2 = 1.8
     * saturation.
     */
    public static final RegistryObject<Item> HONEY_CANDY1 = food("honey_candy1", 3, 0.3f, FoodInit::plain);
    public static final RegistryObject<Item> HONEY_CANDY2 = food("honey_candy2", 3, 0.3f, FoodInit::plain);
    public static final RegistryObject<Item> HONEY_CANDY3 = food("honey_candy3", 3, 0.3f, FoodInit::plain);
    public static final RegistryObject<Item> HONEY_CANDY4 = food("honey_candy4", 3, 0.3f, FoodInit::plain);
    public static final RegistryObject<Item> HONEY_CANDY5 = food("honey_candy5", 3, 0.3f, FoodInit::plain);
    /**
     * HoneyCrepeItem, like PlainCrepeItem and WildberryCrepeItem below, gets 6 and 0.6 here, that
     * is 7.2 saturation.
     */
    public static final RegistryObject<Item> HONEY_CREPE = food("honey_crepe", 6, 0.6f, HoneyCrepeItem::new);
    /**
     * The plain meat skewers are bare Items at 8 and 0.8, the same filling as the chilly and spicy
     * skewers, so only the flavoured ones carry a class.
     */
    public static final RegistryObject<Item> MEAT_SKEWER = food("meat_skewer", 8, 0.8f, FoodInit::plain);
    public static final RegistryObject<Item> MEAT_SKEWER1 = food("meat_skewer1", 8, 0.8f, FoodInit::plain);
    public static final RegistryObject<Item> MEAT_SKEWER2 = food("meat_skewer2", 8, 0.8f, FoodInit::plain);
    public static final RegistryObject<Item> MEAT_SKEWER3 = food("meat_skewer3", 8, 0.8f, FoodInit::plain);
    public static final RegistryObject<Item> MEAT_SKEWER4 = food("meat_skewer4", 8, 0.8f, FoodInit::plain);
    /**
     * The five mushroom skewers share MushroomSkewerItem; the energizing skewers above use another
     * class at the same 6 and 0.6.
     */
    public static final RegistryObject<Item> MUSHROOM_SKEWER = food("mushroom_skewer", 6, 0.6f, MushroomSkewerItem::new);
    public static final RegistryObject<Item> MUSHROOM_SKEWER1 = food("mushroom_skewer1", 6, 0.6f, MushroomSkewerItem::new);
    public static final RegistryObject<Item> MUSHROOM_SKEWER2 = food("mushroom_skewer2", 6, 0.6f, MushroomSkewerItem::new);
    public static final RegistryObject<Item> MUSHROOM_SKEWER3 = food("mushroom_skewer3", 6, 0.6f, MushroomSkewerItem::new);
    public static final RegistryObject<Item> MUSHROOM_SKEWER4 = food("mushroom_skewer4", 6, 0.6f, MushroomSkewerItem::new);
    public static final RegistryObject<Item> PLAIN_CREPE = food("plain_crepe", 6, 0.6f, PlainCrepeItem::new);
    /**
     * The whole roasted hydromelon and its slice share RoastedHydromelonItem but not their values:
     * 6 hunger and 7.2 saturation against 2 hunger and 2 × 0.4 × 2 = 1.6 for the slice.
     */
    public static final RegistryObject<Item> ROASTED_HYDROMELON = food("roasted_hydromelon", 6, 0.6f, RoastedHydromelonItem::new);
    public static final RegistryObject<Item> ROASTED_HYDROMELON_SLICE = food("roasted_hydromelon_slice", 2, 0.4f, RoastedHydromelonItem::new);
    /**
     * The sautéed peppers sit at 4 and 0.5, so 4.0 saturation; as with the energizing mushroom
     * skewers, the first has no suffix and the numbers start at 2.
     */
    public static final RegistryObject<Item> SAUTEED_PEPPERS = food("sauteed_peppers", 4, 0.5f, SauteedPeppersItem::new);
    public static final RegistryObject<Item> SAUTEED_PEPPERS2 = food("sauteed_peppers2", 4, 0.5f, SauteedPeppersItem::new);
    public static final RegistryObject<Item> SAUTEED_PEPPERS3 = food("sauteed_peppers3", 4, 0.5f, SauteedPeppersItem::new);
    public static final RegistryObject<Item> SAUTEED_PEPPERS4 = food("sauteed_peppers4", 4, 0.5f, SauteedPeppersItem::new);
    public static final RegistryObject<Item> SAUTEED_PEPPERS5 = food("sauteed_peppers5", 4, 0.5f, SauteedPeppersItem::new);
    /**
     * Six spicy meat skewers, the first without a suffix, all SpicyMeatSkewerItem at 8 and 0.8.
     */
    public static final RegistryObject<Item> SPICY_MEAT_SKEWER = food("spicy_meat_skewer", 8, 0.8f, SpicyMeatSkewerItem::new);
    public static final RegistryObject<Item> SPICY_MEAT_SKEWER2 = food("spicy_meat_skewer2", 8, 0.8f, SpicyMeatSkewerItem::new);
    public static final RegistryObject<Item> SPICY_MEAT_SKEWER3 = food("spicy_meat_skewer3", 8, 0.8f, SpicyMeatSkewerItem::new);
    public static final RegistryObject<Item> SPICY_MEAT_SKEWER4 = food("spicy_meat_skewer4", 8, 0.8f, SpicyMeatSkewerItem::new);
    public static final RegistryObject<Item> SPICY_MEAT_SKEWER5 = food("spicy_meat_skewer5", 8, 0.8f, SpicyMeatSkewerItem::new);
    public static final RegistryObject<Item> SPICY_MEAT_SKEWER6 = food("spicy_meat_skewer6", 8, 0.8f, SpicyMeatSkewerItem::new);
    /**
     * SpicyPepperSteakItem variants at 8 and 0.8, the same filling as the meat skewers; each
     * suffix is a separate item id.
     */
    public static final RegistryObject<Item> SPICY_PEPPER_STEAK = food("spicy_pepper_steak", 8, 0.8f, SpicyPepperSteakItem::new);
    public static final RegistryObject<Item> SPICY_PEPPER_STEAK1 = food("spicy_pepper_steak1", 8, 0.8f, SpicyPepperSteakItem::new);
    public static final RegistryObject<Item> SPICY_PEPPER_STEAK2 = food("spicy_pepper_steak2", 8, 0.8f, SpicyPepperSteakItem::new);
    public static final RegistryObject<Item> SPICY_PEPPER_STEAK3 = food("spicy_pepper_steak3", 8, 0.8f, SpicyPepperSteakItem::new);
    public static final RegistryObject<Item> SPICY_PEPPER_STEAK4 = food("spicy_pepper_steak4", 8, 0.8f, SpicyPepperSteakItem::new);
    public static final RegistryObject<Item> SPICY_PEPPER_STEAK5 = food("spicy_pepper_steak5", 8, 0.8f, SpicyPepperSteakItem::new);
    public static final RegistryObject<Item> SPICY_PEPPER_STEAK6 = food("spicy_pepper_steak6", 8, 0.8f, SpicyPepperSteakItem::new);
    public static final RegistryObject<Item> SPICY_PEPPER_STEAK8 = food("spicy_pepper_steak8", 8, 0.8f, SpicyPepperSteakItem::new);
    public static final RegistryObject<Item> SPICY_PEPPER_STEAK9 = food("spicy_pepper_steak9", 8, 0.8f, SpicyPepperSteakItem::new);
    /**
     * A bare Item from plain at 6 and 0.6; no class of its own is involved, so anything it does
     * beyond filling comes from code outside the item.
     */
    public static final RegistryObject<Item> SPICY_PLAIN_CREPE = food("spicy_plain_crepe", 6, 0.6f, FoodInit::plain);
    /**
     * The smallest meal in this register: 2 hunger and 0.3, so 2 × 0.3 × 2 = 1.2 saturation.
     */
    public static final RegistryObject<Item> TOASTY_STAMELLA_SHROOM = food("toasty_stamella_shroom", 2, 0.3f, FoodInit::plain);
    /**
     * WildberryCrepeItem with the usual crepe values of 6 and 0.6.
     */
    public static final RegistryObject<Item> WILDBERRY_CREPE = food("wildberry_crepe", 6, 0.6f, WildberryCrepeItem::new);
    /**
     * Simmered and spicy simmered fruit each have a class, at 6 and 0.6 like most of the sweets.
     */
    public static final RegistryObject<Item> SIMMERED_FRUIT = food("simmered_fruit", 6, 0.6f, SimmeredFruitItem::new);
    public static final RegistryObject<Item> SPICY_SIMMERED_FRUIT = food("spicy_simmered_fruit", 6, 0.6f, SpicySimmeredFruitItem::new);

    /**
     * A meal with no class of its own; like the meal classes, it stacks as the config says.
     */
    private static Item plain(Item.Properties properties) {
        // The stack size is read from the config once, when the registry runs this item's
        // supplier; later config changes do not reach items already built. The food set by food()
        // stays on these properties, since the stack-size call only adds to the same builder.
        return new Item(properties.func_200917_a(ZConfigManager.getInstance().modFoodStackSize.get()));
    }

    /**
     * Returns the RegistryObject at once, while the item is created only at registration. The
     * factory receives Properties that hold only the food, so item group and stack size are left
     * to the factory.
     */
    private static RegistryObject<Item> food(String name, int hunger, float saturation, Function<Item.Properties, Item> factory) {
        // The lambda defers both the Properties and the Food build to registration time, so every
        // item gets a fresh builder; the Food has no always-edible flag, so outside creative mode
        // a player with a full hunger bar cannot start eating it.
        return FOODS.register(name, () -> factory.apply(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(hunger).func_221454_a(saturation).func_221453_d())));
    }
}
