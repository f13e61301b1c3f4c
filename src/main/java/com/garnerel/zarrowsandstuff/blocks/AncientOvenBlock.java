/*
 * Defines a block with a facing direction whose right-click handler, on the server side, converts
 * items in the player's main inventory into other items at a cost paid through func_82242_a.
 * FACING is registered with the state container, set to NORTH in the default state, chosen from
 * the placement context, and kept consistent under rotation and mirroring. A click runs a fixed
 * series of branches: three raw-essence refinements and three jewellery upgrades that only run
 * when the config's experimentalFeatures() is on, then the ancient arrow recipe, which runs
 * regardless. Each branch keys on a specific item in the main hand and first sends a confirmation
 * prompt. It changes the inventory only when KeyboardUtil.isHoldingEnter() returns true during
 * that click.
 */
package com.garnerel.zarrowsandstuff.blocks;

import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.util.KeyboardUtil;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The block holds no data of its own beyond FACING, so every conversion reads what it needs from
 * the player and the config on each click.
 */
public class AncientOvenBlock extends Block {

    /**
     * Facing property taken from BlockStateProperties; it is the only property this block adds,
     * and the constructor and the four state methods below read or write it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;

    public AncientOvenBlock(AbstractBlock.Properties properties) {
        // func_235838_a_ receives a function of the state; returning the constant 10 gives every
        // state of this block the same value.
        super(properties.func_235838_a_(state -> 10));
        // Setting FACING here works only because func_206840_a registered it; NORTH is the facing
        // in the default state that func_196258_a later starts from.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The super call keeps whatever properties the parent adds; without the next line the
        // states would have no FACING for the constructor or the other methods to set or read.
        super.func_206840_a(builder);
        builder.func_206894_a(FACING);
    }

    /**
     * The mirror is turned into a rotation for the current facing and the whole state is rotated,
     * so mirroring updates FACING the same way func_185499_a does.
     */
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    /**
     * Only FACING changes: the Rotation maps the stored direction to its new one, and the result
     * is written into the returned state.
     */
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    /**
     * Placement starts from the default state and sets FACING to the context's func_195992_f()
     * direction passed through func_176734_d; every other property keeps its default value.
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The description line is added before calling the parent, so it comes before any lines
        // the parent appends.
        tooltip.add(new StringTextComponent("An advanced furnace made from ancient wreckage and a partially broken Guidance Stone. Its capability to manufacture weaponry is beyond anything seen in this world."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

    /**
     * Handles a right-click. Every branch compares against the same handstack captured at the
     * start, and each branch expects its own item in the main hand, so the held item decides which
     * prompt the player sees. A branch that finds its inputs sends a prompt. If Enter is held, it
     * removes one of each input, gives the product through ItemHandlerHelper.giveItemToPlayer and
     * charges the cost.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The client leaves the items and levels to the server, which sends it the result.
        if (worldIn.field_72995_K) {
            return ActionResultType.SUCCESS;
        }
        // The levels the player had when clicking, for the message at the end.
        int levels = player.field_71068_ca;
        // These stacks are created fresh on each click by func_190903_i. They serve as templates
        // for the func_70431_c presence checks and, for products, as the stack handed to the
        // player.
        ItemStack arrow = Items.field_151032_g.func_190903_i();
        ItemStack screw = ItemInit.ANCIENT_SCREW.get().func_190903_i();
        ItemStack shaft = ItemInit.ANCIENT_SHAFT.get().func_190903_i();
        ItemStack ancientarrow = ItemInit.ANCIENT_ARROW.get().func_190903_i();
        ItemStack raw_fire = ItemInit.RAW_FIRE_ESSENCE.get().func_190903_i();
        ItemStack raw_ice = ItemInit.RAW_ICE_ESSENCE.get().func_190903_i();
        ItemStack raw_thunder = ItemInit.RAW_THUNDER_ESSENCE.get().func_190903_i();
        ItemStack fire = ItemInit.FIRE_ESSENCE.get().func_190903_i();
        ItemStack ice = ItemInit.ICE_ESSENCE.get().func_190903_i();
        ItemStack thunder = ItemInit.THUNDER_ESSENCE.get().func_190903_i();
        ItemStack topazearringsupgraded = ItemInit.UPGRADED_TOPAZ_EARRINGS.get().func_190903_i();
        ItemStack rubyupgraded = ItemInit.UPGRADED_RUBY_CIRCLET.get().func_190903_i();
        ItemStack sapphireupgraded = ItemInit.UPGRADED_SAPPHIRE_CIRCLET.get().func_190903_i();
        // handstack is the held stack itself rather than a copy made here, so it can shrink when
        // an input loop below takes from the held slot.
        ItemStack handstack = player.func_184582_a(EquipmentSlotType.MAINHAND);

        //All code between this and the next comment is experimental item conversion.

        //Refine the raw elemental essences into their elemental essence variants
        if (ZConfigManager.getInstance().experimentalFeatures()) {
            // Fire refinement needs a raw fire essence in the inventory, at least 1 in
            // field_71068_ca, and raw fire essence in the main hand. It trades one raw essence and
            // a cost of 1 for one fire essence.
            if (player.field_71071_by.func_70431_c(raw_fire)) {
                if (player.field_71068_ca >= 1) {
                    // The loop visits field_70462_a in slot order. Without Enter, the prompt is
                    // resent for each matching slot. With Enter, the first matching slot loses one
                    // item, which may not be the held one. For example, with raw fire in slots 0
                    // and 3 while holding slot 3, slot 0 shrinks. The break then stops any second
                    // charge in this click.
                    for (ItemStack raw_fire_essence : player.field_71071_by.field_70462_a) {
                        if (player.func_190630_a(EquipmentSlotType.MAINHAND)) {
                            if (handstack.func_77973_b() == ItemInit.RAW_FIRE_ESSENCE.get()) {
                                if (raw_fire_essence.func_77973_b() == ItemInit.RAW_FIRE_ESSENCE.get()) {
                                    player.func_146105_b(ITextComponent.func_244388_a("Refine a fire essence? Hold Enter and right-click the block again to confirm."), true);
                                    if (KeyboardUtil.isHoldingEnter()) {
                                        raw_fire_essence.func_190918_g(1);
                                        ItemHandlerHelper.giveItemToPlayer(player, fire);
                                        // The argument -1 is the refinement's cost, matching the
                                        // at-least-1 check above.
                                        player.func_82242_a(-1);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // Same pattern as the fire refinement for ice: raw ice in hand and in the inventory
            // plus at least 1 in field_71068_ca yields one ice essence for a cost of 1.
            if (player.field_71071_by.func_70431_c(raw_ice)) {
                if (player.field_71068_ca >= 1) {
                    for (ItemStack raw_ice_essence : player.field_71071_by.field_70462_a) {
                        if (player.func_190630_a(EquipmentSlotType.MAINHAND)) {
                            if (handstack.func_77973_b() == ItemInit.RAW_ICE_ESSENCE.get()) {
                                if (raw_ice_essence.func_77973_b() == ItemInit.RAW_ICE_ESSENCE.get()) {
                                    player.func_146105_b(ITextComponent.func_244388_a("Refine an ice essence? Hold Enter and right-click the block again to confirm."), true);
                                    if (KeyboardUtil.isHoldingEnter()) {
                                        raw_ice_essence.func_190918_g(1);
                                        ItemHandlerHelper.giveItemToPlayer(player, ice);
                                        player.func_82242_a(-1);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Same pattern again for thunder, yielding one thunder essence for a cost of 1.
            if (player.field_71071_by.func_70431_c(raw_thunder)) {
                if (player.field_71068_ca >= 1) {
                    for (ItemStack raw_thunder_essence : player.field_71071_by.field_70462_a) {
                        if (player.func_190630_a(EquipmentSlotType.MAINHAND)) {
                            if (handstack.func_77973_b() == ItemInit.RAW_THUNDER_ESSENCE.get()) {
                                if (raw_thunder_essence.func_77973_b() == ItemInit.RAW_THUNDER_ESSENCE.get()) {
                                    player.func_146105_b(ITextComponent.func_244388_a("Refine a thunder essence? Hold Enter and right-click the block again to confirm."), true);
                                    if (KeyboardUtil.isHoldingEnter()) {
                                        raw_thunder_essence.func_190918_g(1);
                                        ItemHandlerHelper.giveItemToPlayer(player, thunder);
                                        player.func_82242_a(-1);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

        //Topaz Earring upgrade code
        if (player.field_71071_by.func_70431_c(thunder)) {
            // Topaz upgrade needs a thunder essence in the inventory, at least 1 in field_71068_ca
            // and topaz earrings in the main hand. The outer loop only looks for a thunder essence
            // stack before prompting and never shrinks the stack it stopped on.
            if (player.field_71068_ca >= 1) {
                for (ItemStack thunder_essence : player.field_71071_by.field_70462_a) {
                    if (player.func_190630_a(EquipmentSlotType.MAINHAND)) {
                        if (handstack.func_77973_b() == ItemInit.TOPAZ_EARRINGS.get()) {
                            if (thunder_essence.func_77973_b() == ItemInit.THUNDER_ESSENCE.get()) {
                                player.func_146105_b(ITextComponent.func_244388_a("Upgrade Topaz Earrings? Hold Enter and right-click the block again to confirm."), true);
                                if (KeyboardUtil.isHoldingEnter()) {
                                    // The earrings removed come from the first topaz stack in slot
                                    // order, not necessarily the held one. The essence then comes
                                    // from the first thunder essence stack, found by a separate
                                    // scan.
                                    for (ItemStack topaz : player.field_71071_by.field_70462_a) {
                                        if(topaz.func_77973_b() == ItemInit.TOPAZ_EARRINGS.get()) {
                                            topaz.func_190918_g(1);
                                            break;
                                        }
                                    }
                                    for (ItemStack material : player.field_71071_by.field_70462_a) {
                                        if(material.func_77973_b() == ItemInit.THUNDER_ESSENCE.get()) {
                                            material.func_190918_g(1);
                                            break;
                                        }
                                    }
                                    // The upgraded earrings are given after both inputs have
                                    // shrunk, and a cost of 1 is charged. The break leaves the
                                    // outer loop so the trade happens once per click.
                                    ItemHandlerHelper.giveItemToPlayer(player, topazearringsupgraded);
                                    player.func_82242_a(-1);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        //Upgrade the Ruby Circlet
        if (player.field_71071_by.func_70431_c(fire)) {
            // Ruby circlet upgrade follows the topaz pattern, with fire essence as the material
            // and the ruby circlet in hand, for a cost of 1.
            if (player.field_71068_ca >= 1) {
                for (ItemStack check : player.field_71071_by.field_70462_a) {
                    if (player.func_190630_a(EquipmentSlotType.MAINHAND)) {
                        if (handstack.func_77973_b() == ItemInit.RUBY_CIRCLET.get()) {
                            if (check.func_77973_b() == ItemInit.FIRE_ESSENCE.get()) {
                                player.func_146105_b(ITextComponent.func_244388_a("Upgrade Ruby Circlet? Hold Enter and right-click the block again to confirm."), true);
                                if (KeyboardUtil.isHoldingEnter()) {
                                    for (ItemStack upgrade : player.field_71071_by.field_70462_a) {
                                        if(upgrade.func_77973_b() == ItemInit.RUBY_CIRCLET.get()) {
                                            upgrade.func_190918_g(1);
                                            break;
                                        }
                                    }
                                    for (ItemStack material : player.field_71071_by.field_70462_a) {
                                        if(material.func_77973_b() == ItemInit.FIRE_ESSENCE.get()) {
                                            material.func_190918_g(1);
                                            break;
                                        }
                                    }
                                    ItemHandlerHelper.giveItemToPlayer(player, rubyupgraded);
                                    player.func_82242_a(-1);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

            //Upgrade the Sapphire Circlet
            if (player.field_71071_by.func_70431_c(ice)) {
                // Sapphire circlet upgrade follows the same pattern with ice essence. The brace
                // that closes it also ends the experimentalFeatures() block, so none of the six
                // conversions above run when that setting is off.
                if (player.field_71068_ca >= 1) {
                    for (ItemStack check : player.field_71071_by.field_70462_a) {
                        if (player.func_190630_a(EquipmentSlotType.MAINHAND)) {
                            if (handstack.func_77973_b() == ItemInit.SAPPHIRE_CIRCLET.get()) {
                                if (check.func_77973_b() == ItemInit.ICE_ESSENCE.get()) {
                                    player.func_146105_b(ITextComponent.func_244388_a("Upgrade Sapphire Circlet? Hold Enter and right-click the block again to confirm."), true);
                                    if (KeyboardUtil.isHoldingEnter()) {
                                        for (ItemStack upgrade : player.field_71071_by.field_70462_a) {
                                            if (upgrade.func_77973_b() == ItemInit.SAPPHIRE_CIRCLET.get()) {
                                                upgrade.func_190918_g(1);
                                                break;
                                            }
                                        }
                                        for (ItemStack material : player.field_71071_by.field_70462_a) {
                                            if (material.func_77973_b() == ItemInit.ICE_ESSENCE.get()) {
                                                material.func_190918_g(1);
                                                break;
                                            }
                                        }
                                        ItemHandlerHelper.giveItemToPlayer(player, sapphireupgraded);
                                        player.func_82242_a(-1);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //Below this comment is how you actually manufacture ancient arrows

        if (player.func_190630_a(EquipmentSlotType.MAINHAND)) {
            // Arrow crafting runs regardless of the experimental setting. It needs
            // Items.field_151032_g in hand, the same item the arrow template was built from.
            if (handstack.func_77973_b() == Items.field_151032_g) {

                // These nested checks require an arrow, an ancient shaft and an ancient screw
                // somewhere in the inventory. The held arrow alone can satisfy the arrow check.
                if (player.field_71071_by.func_70431_c(arrow)) {
                    if (player.field_71071_by.func_70431_c(shaft)) {
                        if (player.field_71071_by.func_70431_c(screw)) {
                            // This recipe checks for 2 rather than 1. With exactly 1 in
                            // field_71068_ca, neither this prompt nor the closing message appears,
                            // because the prompt needs 2 and the message needs the starting value
                            // to be 0.
                            if (player.field_71068_ca >= 2) {
                                player.func_146105_b(ITextComponent.func_244388_a("Craft an ancient arrow? Hold Enter and right-click the block again to confirm."), true);

                                // No loop surrounds this block, so it needs no break. Each input
                                // loop removes one item from the first matching slot, so the held
                                // arrows are used only when no earlier slot holds arrows.
                                if (KeyboardUtil.isHoldingEnter()) {
                                    for (ItemStack screws : player.field_71071_by.field_70462_a) {
                                        if (screws.func_77973_b() == ItemInit.ANCIENT_SCREW.get()) {
                                            screws.func_190918_g(1);
                                            break;
                                        }
                                    }
                                    for (ItemStack arrows : player.field_71071_by.field_70462_a) {
                                        if (arrows.func_77973_b() == Items.field_151032_g) {
                                            arrows.func_190918_g(1);
                                            break;
                                        }
                                    }
                                    for (ItemStack shafts : player.field_71071_by.field_70462_a) {
                                        if (shafts.func_77973_b() == ItemInit.ANCIENT_SHAFT.get()) {
                                            shafts.func_190918_g(1);
                                            break;
                                        }
                                    }
                                    // The cost of 2 is charged before the ancient arrow is given.
                                    // One confirmed click turns one screw, one arrow and one shaft
                                    // into one ancient arrow.
                                    player.func_82242_a(-2);
                                    ItemHandlerHelper.giveItemToPlayer(player, ancientarrow);
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is checked after every branch against the levels held when clicking, so a craft
        // that spends the last level shows no message.
        if (levels == 0) {
            player.func_146105_b(ITextComponent.func_244388_a("You do not have the required experience cost."), true);
        }

        // SUCCESS is returned on every server path, including when no branch matched, Enter was
        // not held, or the player could not pay.
        return ActionResultType.SUCCESS;
    }
}
