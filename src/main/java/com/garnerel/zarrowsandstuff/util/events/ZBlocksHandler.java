/*
 * Four independent handlers react to a player right-clicking a block, each reading the clicked
 * block's state and the held stack, doing nothing while the world's field_72995_K flag is set, and
 * otherwise either cutting hydromelons into slices or planting a seed at the position above the
 * clicked block. They share no fields and each reads the world for itself. As instance methods
 * they fire only when an instance of this class is registered with the event bus, and none of them
 * cancels the event.
 */
package com.garnerel.zarrowsandstuff.util.events;

import com.garnerel.zarrowsandstuff.blocks.natural.plants.hydromelon.HydromelonBlock;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SpecialBlocksInit;

import net.minecraft.block.BlockState;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.GrassBlock;
import net.minecraft.block.SandBlock;
import net.minecraft.block.StonecutterBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;

public class ZBlocksHandler {

    // Using a hydromelon on a stonecutter turns it into nine slices
    @SubscribeEvent
    public void cutmelon(PlayerInteractEvent.RightClickBlock event) {
        BlockPos plantpos = event.getPos();
        BlockState state = event.getWorld().func_180495_p(plantpos);

        if (event.getWorld().field_72995_K) {
            return;
        }

        else {

            // Both conditions must hold: the clicked block is a StonecutterBlock or a subclass,
            // and the held stack's item is the hydromelon fruit; any other click falls through
            // with no effect.
            if (state.func_177230_c() instanceof StonecutterBlock && event.getItemStack().func_77973_b() == ItemInit.HYDROMELON_FRUIT.get()) {
                // This fresh stack serves only as the probe for func_70431_c; the fruit actually
                // consumed is found by the loop below.
                ItemStack hydromelonfruit = ItemInit.HYDROMELON_FRUIT.get().func_190903_i();
                if (event.getPlayer().field_71071_by.func_70431_c(hydromelonfruit)) {
                    // The first main-inventory stack of fruit loses one and yields nine slices,
                    // however many stacks there are. The event is left uncancelled.
                    for (ItemStack fruit : event.getPlayer().field_71071_by.field_70462_a) {
                        // Only the item is compared, so the first matching slot is used whatever
                        // its count, and it may be a different stack from the one in hand.
                        if (fruit.func_77973_b() == ItemInit.HYDROMELON_FRUIT.get()) {
                            fruit.func_190918_g(1);
                            // ItemHandlerHelper.giveItemToPlayer inserts each new stack into the
                            // player's inventory and drops what does not fit, so a full inventory
                            // still yields all nine.
                            ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                            ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                            ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                            ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                            ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                            ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                            ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                            ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                            ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                            // Without this break every fruit stack in the main inventory would
                            // lose one and yield nine more slices.
                            break;
                        }
                    }
                }
            }
        }
    }

    // Using one of the listed items on a hydromelon block breaks it into nine slices
    @SubscribeEvent
    public void cutmelonblock(PlayerInteractEvent.RightClickBlock event) {
        BlockPos plantpos = event.getPos();
        BlockState state = event.getWorld().func_180495_p(plantpos);

        if (event.getWorld().field_72995_K) {
            return;
        }

        else {

            // Only the block's class is tested, not any property of its state.
            if (state.func_177230_c() instanceof HydromelonBlock) {
                // The held item is matched by identity against thirteen vanilla items; with any
                // other item the block stays in place.
                if (event.getItemStack().func_77973_b() == Items.field_151097_aZ ||
                        event.getItemStack().func_77973_b() == Items.field_151053_p ||
                        event.getItemStack().func_77973_b() == Items.field_151049_t ||
                        event.getItemStack().func_77973_b() == Items.field_151036_c ||
                        event.getItemStack().func_77973_b() == Items.field_151006_E ||
                        event.getItemStack().func_77973_b() == Items.field_151056_x ||
                        event.getItemStack().func_77973_b() == Items.field_234757_kL_ ||
                        event.getItemStack().func_77973_b() == Items.field_151041_m ||
                        event.getItemStack().func_77973_b() == Items.field_151052_q ||
                        event.getItemStack().func_77973_b() == Items.field_151040_l ||
                        event.getItemStack().func_77973_b() == Items.field_151010_B ||
                        event.getItemStack().func_77973_b() == Items.field_151048_u||
                        event.getItemStack().func_77973_b() == Items.field_234754_kI_){
                    // The block is removed first with func_225521_a_; its return value is not
                    // checked, and this handler neither shrinks nor damages the held stack.
                    event.getWorld().func_225521_a_(plantpos,false,event.getEntityLiving());
                    // Nine slices, each from a new func_190903_i stack, go to the player through
                    // giveItemToPlayer after the block is gone.
                    ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                    ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                    ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                    ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                    ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                    ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                    ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                    ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                    ItemHandlerHelper.giveItemToPlayer(event.getPlayer(), ItemInit.HYDROMELON_SLICE.get().func_190903_i());
                }
            }
        }
    }

    /**
     * The block above is set before the inventory is checked, so if func_70431_c fails the plant
     * stays and no seed is taken.
     */
    @SubscribeEvent
    public void plantpeppers(PlayerInteractEvent.RightClickBlock event) {
        // Plants a spicy pepper on grass or farmland with air above when a pepper seed is held.
        BlockPos plantpos = event.getPos();
        BlockState state = event.getWorld().func_180495_p(plantpos);

        if (event.getWorld().field_72995_K) {
            return;
        }

        else {

            // The clicked block must be a GrassBlock or FarmlandBlock, the held item the pepper
            // seed, and the position from func_177984_a must satisfy func_196958_f; the plant goes
            // to that same position.
            if ((state.func_177230_c() instanceof GrassBlock || state.func_177230_c() instanceof FarmlandBlock) && event.getItemStack().func_77973_b() == ItemInit.SPICY_PEPPER_SEED.get() && event.getWorld().func_180495_p(plantpos.func_177984_a()).func_196958_f()) {
                BlockPos pepperplant = event.getPos().func_177984_a();
                // The default state from func_176223_P is written, so every new pepper starts from
                // that one state.
                event.getWorld().func_175656_a(pepperplant, BlockInit.EMPTY_SPICY_PEPPER.get().func_176223_P());
                ItemStack pepperseed = ItemInit.SPICY_PEPPER_SEED.get().func_190903_i();
                if (event.getPlayer().field_71071_by.func_70431_c(pepperseed)) {
                    // One seed is taken, from the held stack it was planted with.
                    event.getItemStack().func_190918_g(1);
                }
            }
        }
    }

    @SubscribeEvent
    public void planthydromelons(PlayerInteractEvent.RightClickBlock event) {
        // Plants a hydromelon stem on grass, sand or farmland with air above when a hydromelon seed
        // is held.
        BlockPos plantpos = event.getPos();
        BlockState state = event.getWorld().func_180495_p(plantpos);

        if (event.getWorld().field_72995_K) {
            return;
        }

        else {

            // Same rules as pepper planting, except that sand also accepts the seed; the stem goes
            // in only when the position above passes func_196958_f.
            if ((state.func_177230_c() instanceof GrassBlock || state.func_177230_c() instanceof SandBlock || state.func_177230_c() instanceof FarmlandBlock) && event.getItemStack().func_77973_b() == ItemInit.HYDROMELON_SEED.get() && event.getWorld().func_180495_p(plantpos.func_177984_a()).func_196958_f()) {
                BlockPos stempos = event.getPos().func_177984_a();
                // The stem's default state is set before the seed check below, so planting happens
                // even if that check fails.
                event.getWorld().func_175656_a(stempos, SpecialBlocksInit.HYDROMELON_STEM.get().func_176223_P());
                ItemStack hydromelonseed = ItemInit.HYDROMELON_SEED.get().func_190903_i();
                if (event.getPlayer().field_71071_by.func_70431_c(hydromelonseed)) {
                    // One seed is taken, from the held stack it was planted with.
                    event.getItemStack().func_190918_g(1);
                }
            }
        }
    }

}
