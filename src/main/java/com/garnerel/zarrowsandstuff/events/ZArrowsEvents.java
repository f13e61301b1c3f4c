/*
 * Reacts to Forge game events for the mod's arrows and effects. ForgeEvents is registered on the
 * Forge event bus by its annotation, and the bus calls its static handlers. One handler appends
 * four arrow offers to the first-level trade list of one villager profession. One watches every
 * living entity's update for frozen and shock effects about to run out and tells tracking clients.
 * One rewrites damage as it is dealt. The update and hurt handlers both send
 * SyncRenderEffectPacket over NetworkHandler.CHANNEL, so NetworkHandler.init must have registered
 * that packet first.
 */
package com.garnerel.zarrowsandstuff.events;

import com.garnerel.zarrowsandstuff.entities.arrows.EntityFireArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityIceArrow;
import com.garnerel.zarrowsandstuff.network.NetworkHandler;
import com.garnerel.zarrowsandstuff.network.packets.SyncRenderEffectPacket;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

public class ZArrowsEvents {

    /**
     * With no bus argument the annotation uses the Forge bus, which is where the villager trade
     * and living-entity events are posted.
     */
    @Mod.EventBusSubscriber(modid = "zarrowsandstuff")
    public static class ForgeEvents {
        @SubscribeEvent
        public static void addCustomTrades(VillagerTradesEvent event)
        {
            // Only this one profession gets the offers; every other profession leaves its trade
            // lists as they are.
            if(event.getType() == VillagerProfession.field_221158_h) {
                // Key 1 is the lowest trade level, so a villager of this profession can offer
                // these trades from the start.
                int villagerLevel = 1;
                Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
                ItemStack fireArrowStack = new ItemStack(ItemInit.FIRE_ARROW.get(), 10);
                // Each offer takes 8 of one vanilla item for a stack of 10 arrows. It allows
                // 999999999 uses, grants 25 trade experience and applies a 0.05 price multiplier;
                // the bomb offer below asks 16 instead of 8. The stack is made once here and
                // captured by the lambda, which runs each time a villager rolls this trade.
                trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.field_151166_bC, 8), fireArrowStack, 999999999, 25, 0.05F));
                ItemStack iceArrowStack = new ItemStack(ItemInit.ICE_ARROW.get(), 10);
                trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.field_151166_bC, 8), iceArrowStack, 999999999, 25, 0.05F));
                ItemStack shockArrowStack = new ItemStack(ItemInit.SHOCK_ARROW.get(), 10);
                trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.field_151166_bC, 8), shockArrowStack, 999999999, 25, 0.05F));
                ItemStack bombArrowStack = new ItemStack(ItemInit.BOMB_ARROW.get(), 10);
                trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.field_151166_bC, 16), bombArrowStack, 999999999, 25, 0.05F));
            }
        }

        //On the last tick of the frozen or shock effect, sync it to the clients tracking the entity
        @SubscribeEvent
        public static void clearfrozen(LivingEvent.LivingUpdateEvent event) {
            // A remaining duration of exactly 1 is true on one tick per effect run, so one packet
            // goes out then. The packet carries a fresh one-tick instance at amplifier 0, not the
            // entity's own instance.
            if(!event.getEntityLiving().field_70170_p.field_72995_K && event.getEntityLiving().func_70644_a(EffectInit.FROZEN.get()) && event.getEntityLiving().func_70660_b(EffectInit.FROZEN.get()).func_76459_b() == 1){
                EffectInstance effect = new EffectInstance(EffectInit.FROZEN.get(), 1,0);
                PacketDistributor.PacketTarget target = PacketDistributor.TRACKING_ENTITY.with(() -> event.getEntityLiving()) ;
                NetworkHandler.CHANNEL.send(target, new SyncRenderEffectPacket(event.getEntityLiving().func_145782_y(), effect));
            }
            // Checked separately from the frozen case, so an entity whose two effects both reach 1
            // on the same tick sends two packets.
            if(!event.getEntityLiving().field_70170_p.field_72995_K && event.getEntityLiving().func_70644_a(EffectInit.SHOCK.get()) && event.getEntityLiving().func_70660_b(EffectInit.SHOCK.get()).func_76459_b() == 1){
                EffectInstance effect = new EffectInstance(EffectInit.SHOCK.get(), 1,0);
                PacketDistributor.PacketTarget target = PacketDistributor.TRACKING_ENTITY.with(() -> event.getEntityLiving()) ;
                NetworkHandler.CHANNEL.send(target, new SyncRenderEffectPacket(event.getEntityLiving().func_145782_y(), effect));
            }
        }

        @SubscribeEvent
        public static void effects(LivingHurtEvent event) {

            // This entity is compared against the arrow classes below; when it is null, every
            // instanceof test is false and only the frozen branch can apply.
            Entity sourceEntity = event.getSource().func_76364_f();

            //A frozen target hit by anything other than an ice arrow takes double damage,
            //gets knocked back in a random direction and is unfrozen.
            if (!(sourceEntity instanceof EntityIceArrow) && event.getEntityLiving().func_70644_a(EffectInit.FROZEN.get())) {

                // The later branches set the amount outright, so for a frozen magma cube hit by a
                // fire arrow this doubled value is replaced.
                event.setAmount(event.getAmount() * 2.0F);
                System.out.println("damage: " + event.getAmount());
                double dx = event.getEntityLiving().func_226277_ct_() - event.getEntityLiving().func_226277_ct_();
                double dz;
                // Both differences start at zero, so the loop always runs and redraws each
                // component between -0.01 and 0.01 until the squared length reaches 0.0001. For
                // example, dx 0.008 and dz 0.005 give 0.000089 and are drawn again, while 0.008
                // and 0.007 give 0.000113 and end the loop.
                for (dz = event.getEntityLiving().func_226281_cx_() - event.getEntityLiving().func_226281_cx_();
                     dx * dx + dz * dz < 0.0001D;
                     dz = (Math.random() - Math.random()) * 0.01D) {
                    dx = (Math.random() - Math.random()) * 0.01D;
                }

                // The random dx, dz pair sets the direction; 0.6 is a fixed argument, the same on
                // every hit.
                event.getEntityLiving().func_233627_a_(0.6F, dx, dz);

                // Clients are sent the same one-tick packet as in the update handler before the
                // effect is removed on the server, so tracking entities learn of the unfreeze at
                // once.
                EffectInstance effect = new EffectInstance(EffectInit.FROZEN.get(), 1,0);
                PacketDistributor.PacketTarget target = PacketDistributor.TRACKING_ENTITY.with(() -> event.getEntityLiving()) ;
                NetworkHandler.CHANNEL.send(target, new SyncRenderEffectPacket(event.getEntityLiving().func_145782_y(), effect));

                event.getEntityLiving().func_195063_d(EffectInit.FROZEN.get());
            }
            // The amount is replaced with a value read from the target itself, discarding the
            // arrow's own damage. This case needs the config option on, while the magma cube case
            // below always applies.
            if (ZConfigManager.getInstance().oneshotblazes() && sourceEntity instanceof EntityIceArrow && event.getEntityLiving() instanceof BlazeEntity) {

                event.setAmount(event.getEntityLiving().func_110138_aP());
            }

            if (sourceEntity instanceof EntityFireArrow && event.getEntityLiving() instanceof MagmaCubeEntity) {

                event.setAmount(event.getEntityLiving().func_110138_aP());
            }
        }
    }


}
