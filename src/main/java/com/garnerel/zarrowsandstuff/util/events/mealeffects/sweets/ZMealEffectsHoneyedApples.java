/*
 * Applies stamina, healing and a food cooldown when a player finishes using one of twenty honeyed
 * apple items. One handler takes each finish-use event and runs it through twenty independent item
 * checks. Each check that matches reads the player's ZPLAYERDATA capability and acts only when its
 * food cooldown is zero. It then adds a fixed stamina amount built from the fifth-of-a-wheel
 * fields, raises the value from func_110143_aJ by a per-item bonus capped at 20 through
 * func_70606_j, and stores the configured cooldown. The blocks differ only in the stamina amount,
 * which is zero for most items, and in the bonus.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The only state here is the stamina fields. The handler is an instance method, so it is reached
 * only through an instance of this class registered with the event bus. The fields are read from
 * that instance.
 */
public class ZMealEffectsHoneyedApples {

     // Stamina amounts in fifths of a full wheel
     float one5wheel = 1.33f;
     /**
      * Each amount adds the 1.33 step once more, so three5wheel is 3 × 1.33 = 3.99 and fullwheel
      * is 5 × 1.33 = 6.65. None of the fields is final or static, so each instance carries its own
      * values.
      */
     float two5wheel = 2.66f;
     float three5wheel = 3.99f;
     float four5wheel = 5.32f;
     /**
      * The blocks below also combine fields: fullwheel + three5wheel = 10.64 and fullwheel * 2 +
      * one5wheel = 14.63.
      */
     float fullwheel = 6.65f;

    /**
     * Runs for every finished item use by any living entity, not only players. An event for
     * another entity or another item passes through all twenty checks and changes nothing. The
     * checks are separate if statements, not an else-if chain, so every item comparison is
     * evaluated on each event, even after one has matched.
     */
    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event) {

        // The used stack's func_77973_b result is compared by identity with the registry object's
        // current value. The instanceof test comes after the item test, so && skips it for other
        // items, and it guards the cast on the next line.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE1.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            // ifPresent runs the lambda only when the player has the ZPLAYERDATA capability, so
            // without it the apple gives no stamina, healing or cooldown. A return inside the
            // lambda leaves only the lambda, so the method still goes on to the remaining item
            // checks.
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                // Only an exact zero lets the effects run. Any other value, positive or negative,
                // skips the stamina, the healing and the cooldown reset alike.
                if(cap.getFoodCooldown() == 0) {
                    // Stamina is added before the field_72995_K check, so it is applied even when
                    // the lambda returns early below. That early return also skips the cooldown,
                    // so the cooldown is set only when field_72995_K is false.
                    cap.addStamina(two5wheel);
                    // The sum is computed before the field_72995_K check, and the int cast drops
                    // the fraction. For example, 7.5 + 12.0 gives 19.5, which is stored as 19.
                    int h = (int) (player.func_110143_aJ() + 12.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else {
                        // Caps the result at 20. With func_110143_aJ at 10.0 the sum is 22, which
                        // is above 20, so 20.0F is passed. At 8.0 the sum is exactly 20, so the
                        // else branch runs and passes that same value.
                        if(h > 20) {
                            // The config is checked in each branch. When food healing is off,
                            // neither branch changes the player, but the cooldown below is still
                            // set.
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        } else {
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(h);
                            }
                        }
                    }
                    // Runs after the healing branches, so only when field_72995_K is false. The
                    // length is read from the config at each meal rather than kept in this class.
                    // It is written inside the lambda, so any later block in the same event that
                    // reads this capability would see a nonzero cooldown and do nothing.
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Second apple: a full wheel of stamina (6.65) and an 18-point bonus, the largest here.
        // Any func_110143_aJ value of 2.0 or more ends at 20. For example, 2.5 + 18.0 = 20.5
        // truncates to 20 through the else branch, and 3.0 + 18.0 = 21 takes the cap branch.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE2.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    cap.addStamina(fullwheel);
                    // With an 18-point bonus, only a func_110143_aJ value below 2.0 leaves the
                    // result under 20. For example, 1.5 + 18.0 = 19.5 gives 19.
                    int h = (int) (player.func_110143_aJ() + 18.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Third apple: no stamina, only a 12-point bonus and the cooldown. When field_72995_K is
        // true, the early return means this block changes nothing at all, unlike the blocks that
        // add stamina first.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE3.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    // The bonus equals the first apple's, so 7.5 + 12.0 again gives 19, and values
                    // of 9.0 or more are capped to 20.
                    int h = (int) (player.func_110143_aJ() + 12.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Fourth apple: two fifths of the wheel (2.66) and a 14-point bonus. For example, 5.0 +
        // 14.0 = 19 is passed as it is, while 7.0 + 14.0 = 21 is capped to 20.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE4.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    cap.addStamina(two5wheel);
                    int h = (int) (player.func_110143_aJ() + 14.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Fifth apple: a full wheel (6.65) and a 10-point bonus. A func_110143_aJ value below 11
        // stays under the cap. For example, 10.9 + 10.0 = 20.9 truncates to 20 and goes through
        // the else branch.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE5.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    cap.addStamina(fullwheel);
                    int h = (int) (player.func_110143_aJ() + 10.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Sixth apple: no stamina and a 10-point bonus, so its only effects are healing and the
        // cooldown, and both happen only where field_72995_K is false.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE6.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    int h = (int) (player.func_110143_aJ() + 10.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Seventh apple: more than one full wheel of stamina and a 14-point bonus.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE7.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    // 6.65 + 3.99 = 10.64, which is eight fifths of the wheel.
                    cap.addStamina(fullwheel + three5wheel);
                    int h = (int) (player.func_110143_aJ() + 14.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Eighth apple: no stamina and a 10-point bonus, the same effect as the sixth. The code is
        // separate, so editing one block does not change the other.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE8.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    int h = (int) (player.func_110143_aJ() + 10.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Ninth apple: no stamina and a 14-point bonus. For example, 6.0 + 14.0 = 20 is passed as
        // it is, and 7.0 + 14.0 = 21 is capped.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE9.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    int h = (int) (player.func_110143_aJ() + 14.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }
        // Tenth apple: 2.66 stamina and a 16-point bonus. Values of 5.0 or more hit the cap
        // branch, since 5.0 + 16.0 = 21.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE10.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    cap.addStamina(two5wheel);
                    int h = (int) (player.func_110143_aJ() + 16.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Eleventh apple: the same effects as the fifth, 6.65 stamina and a 10-point bonus.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE11.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    cap.addStamina(fullwheel);
                    int h = (int) (player.func_110143_aJ() + 10.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Twelfth apple: no stamina and a 16-point bonus. For example, 3.5 + 16.0 = 19.5 truncates
        // to 19.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE12.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    int h = (int) (player.func_110143_aJ() + 16.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Thirteenth apple: the seventh's stamina of fullwheel + three5wheel = 10.64 and its
        // 14-point bonus.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE13.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    cap.addStamina(fullwheel + three5wheel);
                    int h = (int) (player.func_110143_aJ() + 14.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Fourteenth apple: no stamina and a 10-point bonus.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE14.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    int h = (int) (player.func_110143_aJ() + 10.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Fifteenth apple: no stamina and a 16-point bonus, the same as the twelfth.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE15.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    int h = (int) (player.func_110143_aJ() + 16.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Sixteenth apple: the largest stamina gain here and a 16-point bonus.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE16.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    // 6.65 × 2 + 1.33 = 14.63, eleven fifths of the wheel.
                    cap.addStamina((fullwheel * 2) + one5wheel);
                    int h = (int) (player.func_110143_aJ() + 16.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }
        // Seventeenth apple: no stamina and a 14-point bonus.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE17.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    int h = (int) (player.func_110143_aJ() + 14.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Eighteenth apple: no stamina and a 10-point bonus.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE18.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    int h = (int) (player.func_110143_aJ() + 10.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Nineteenth apple: no stamina and the smallest bonus, 8 points.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE19.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    // Only func_110143_aJ values of 13.0 or more reach the cap branch, since 13.0
                    // + 8.0 = 21. At 12.9 the sum is 20.9, which truncates to 20 and goes through
                    // the else branch.
                    int h = (int) (player.func_110143_aJ() + 8.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }

        // Twentieth apple: no stamina and a 10-point bonus, the last of the independent checks.
        // After it the method returns with nothing else to do.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_APPLE20.get() && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(cap -> {
                if(cap.getFoodCooldown() == 0) {
                    int h = (int) (player.func_110143_aJ() + 10.0F);
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    } else { if(h > 20) {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20.0F);
                        }
                    } else {
                        if(ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(h);
                        }
                    }
                    }
                    cap.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }});
        }
    }
}
