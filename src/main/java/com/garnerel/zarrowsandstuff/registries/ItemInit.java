package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.items.arrows.BombArrowItem;
import com.garnerel.zarrowsandstuff.items.arrows.FireArrowItem;
import com.garnerel.zarrowsandstuff.items.arrows.IceArrowItem;
import com.garnerel.zarrowsandstuff.items.arrows.ShockArrowItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Arrow items; the names become item ids such as "zarrowsandstuff:fire_arrow". The trades read
 * them with get(), which works only after registration.
 */
public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "zarrowsandstuff");

    /**
     * Each supplier runs at registry time, not at class load, so every item is created exactly
     * once.
     */
    public static final RegistryObject<Item> FIRE_ARROW = ITEMS.register("fire_arrow", () -> new FireArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> ICE_ARROW = ITEMS.register("ice_arrow", () -> new IceArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> SHOCK_ARROW = ITEMS.register("shock_arrow", () -> new ShockArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> BOMB_ARROW = ITEMS.register("bomb_arrow", () -> new BombArrowItem(new Item.Properties()));
}
