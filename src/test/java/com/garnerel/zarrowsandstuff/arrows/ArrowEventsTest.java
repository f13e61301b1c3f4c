/*
 * Drives the mod's event handlers through the test world: villager trade events, damage rules for
 * frozen mobs and for specific mob types, and the syncing of the FROZEN and SHOCK effects to a
 * client copy of a server mob. Client checks put a fresh ClientWorld into Minecraft's world field
 * and restore the old one in finally, so later tests start with the world they expect. Config
 * switches are saved and restored in the same way.
 */
package com.garnerel.zarrowsandstuff.arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityFireArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityIceArrow;
import com.garnerel.zarrowsandstuff.network.NetworkHandler;
import com.garnerel.zarrowsandstuff.network.packets.SyncRenderEffectPacket;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArrowEventsTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    static List<MerchantOffer> levelOneOffers(VillagerProfession profession) {
        // Levels 1 to 5 all start empty, so after the event each added trade sits in exactly one
        // list and level 1 can be read in order.
        Int2ObjectMap<List<VillagerTrades.ITrade>> trades = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
        MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
        List<MerchantOffer> offers = new ArrayList<>();
        // Each trade is made with a null trader and a Random seeded with 1, so any random part of
        // an offer is the same on every run.
        for (VillagerTrades.ITrade t : trades.get(1)) offers.add(t.func_221182_a(null, new Random(1)));
        // A trade added at any level above 1 fails the test.
        for (int level = 2; level <= 5; level++) assertTrue(trades.get(level).isEmpty());
        return offers;
    }

    static void assertOffer(MerchantOffer o, int emeralds, net.minecraft.item.Item sold, int count, int uses) {
        // Checks the cost item and count, the sold item and count, the use limit, and a fixed 25
        // from func_222210_n.
        assertEquals(Items.field_151166_bC, o.func_222218_a().func_77973_b());
        assertEquals(emeralds, o.func_222218_a().func_190916_E());
        assertEquals(sold, o.func_222200_d().func_77973_b());
        assertEquals(count, o.func_222200_d().func_190916_E());
        assertEquals(uses, o.func_222214_i());
        assertEquals(25, o.func_222210_n());
    }

    @Test
    void theFletcherOffersTheFourArrowsAtLevelOne() {
        List<MerchantOffer> o = levelOneOffers(VillagerProfession.field_221158_h);
        assertEquals(4, o.size());
        // Order matters: fire, ice and shock, then bomb at twice the price, each for 10 arrows.
        assertOffer(o.get(0), 8, ItemInit.FIRE_ARROW.get(), 10, 999999999);
        assertOffer(o.get(1), 8, ItemInit.ICE_ARROW.get(), 10, 999999999);
        assertOffer(o.get(2), 8, ItemInit.SHOCK_ARROW.get(), 10, 999999999);
        assertOffer(o.get(3), 16, ItemInit.BOMB_ARROW.get(), 10, 999999999);
    }

    @Test
    void theWeaponsmithOffersTheFourArrowsAtLevelOne() {
        List<MerchantOffer> o = levelOneOffers(VillagerProfession.field_221165_o);
        assertEquals(4, o.size());
        assertOffer(o.get(0), 4, ItemInit.FIRE_ARROW.get(), 10, 16);
        assertOffer(o.get(1), 4, ItemInit.ICE_ARROW.get(), 10, 16);
        assertOffer(o.get(2), 4, ItemInit.SHOCK_ARROW.get(), 10, 16);
        // Here the bomb arrow sells 20 for 8, where the fletcher sells 10 for 16.
        assertOffer(o.get(3), 8, ItemInit.BOMB_ARROW.get(), 20, 16);
    }

    static LivingEntity mob(World w, EntityType<? extends LivingEntity> type) {
        LivingEntity e = type.func_200721_a(w);
        // The spot that hit() aims at.
        e.func_70107_b(0.5, 64, 3.5);
        w.func_217376_c(e);
        return e;
    }

    /** Shoots the arrow from (0.5, 65, 0.5) at one block a tick towards a mob at z 3.5, for three ticks. */
    static void hit(ServerWorld w, Function<World, AbstractArrowEntity> arrow) {
        AbstractArrowEntity a = arrow.apply(w);
        a.func_213293_j(0, 0, 1);
        w.func_217376_c(a);
        for (int i = 0; i < 3; i++) w.func_72835_b(() -> true);
    }

    /** The client's copy of a server entity, in a fresh client world (the old one comes back in the caller's finally). */
    static LivingEntity clientCopy(LivingEntity server) {
        ClientWorld cw = new ClientWorld();
        // Replacing this shared field is why every caller saves the previous world first.
        Minecraft.getInstance().field_71441_e = cw;
        LivingEntity copy = EntityType.field_200725_aD.func_200721_a(cw);
        // Takes the server entity's id, so anything sent for that id finds this copy.
        copy.func_145769_d(server.func_145782_y());
        cw.func_217376_c(copy);
        return copy;
    }

    @Test
    void aMobFrozenByAnIceArrowTakesDoubleDamageFromAnythingButAnIceArrowAndThawsAndItsClientsAreTold() {
        ClientWorld old = Minecraft.getInstance().field_71441_e;
        try {
            ServerWorld w = new ServerWorld();
            LivingEntity frozen = mob(w, EntityType.field_200725_aD);
            LivingEntity copy = clientCopy(frozen);
            hit(w, world -> new EntityIceArrow(world, 0.5, 65, 0.5));
            // The client copy shows FROZEN at 120 ticks straight after the ice hit.
            assertEquals(120, copy.func_70660_b(EffectInit.FROZEN.get()).func_76459_b());
            // past the hurt cooldown, and back in the arrow's path after the knockback
            for (int i = 0; i < 10; i++) w.func_72835_b(() -> true);
            frozen.func_70107_b(0.5, 64, 3.5);
            // Moved back and stopped, so the fire arrow fired from the same start meets it again.
            frozen.func_213293_j(0, 0, 0);
            hit(w, world -> new EntityFireArrow(world, 0.5, 65, 0.5));
            // 2 from the ice arrow, then twice the fire arrow's 2
            assertEquals(14, frozen.func_110143_aJ(), 1e-4);
            assertFalse(frozen.func_70644_a(EffectInit.FROZEN.get()));
            // The fire hit clears FROZEN on the server, and the client copy is left with a
            // duration of 1.
            assertEquals(1, copy.func_70660_b(EffectInit.FROZEN.get()).func_76459_b());

            w = new ServerWorld();
            frozen = mob(w, EntityType.field_200725_aD);
            // Already frozen before the ice arrow, so it loses only the plain 2 (20 to 18) and
            // stays frozen.
            frozen.func_195064_c(new EffectInstance(EffectInit.FROZEN.get(), 200));
            hit(w, world -> new EntityIceArrow(world, 0.5, 65, 0.5));
            assertEquals(18, frozen.func_110143_aJ(), 1e-4);
            assertTrue(frozen.func_70644_a(EffectInit.FROZEN.get()));
        } finally {
            Minecraft.getInstance().field_71441_e = old;
        }
    }

    @Test
    void iceArrowsOneShotBlazesOnlyWhenConfiguredAndFireArrowsOneShotMagmaCubes() {
        ZConfigManager c = ZConfigManager.getInstance();
        boolean oneshot = c.oneshotblazes();
        try {
            for (boolean on : new boolean[] {true, false}) {
                c.changeOneshotblazes(on);
                ServerWorld w = new ServerWorld();
                LivingEntity blaze = mob(w, EntityType.field_200792_f);
                hit(w, world -> new EntityIceArrow(world, 0.5, 65, 0.5));
                // without the one shot, twice the ice arrow's 2
                assertEquals(on ? 0 : 16, blaze.func_110143_aJ(), 1e-4);
            }
        } finally {
            c.changeOneshotblazes(oneshot);
        }
        ServerWorld w = new ServerWorld();
        LivingEntity cube = mob(w, EntityType.field_200771_K);
        hit(w, world -> new EntityFireArrow(world, 0.5, 65, 0.5));
        // The fire arrow kills this type outright.
        assertFalse(cube.func_70089_S());
    }

    @Test
    void theLastTickOfFrozenOrShockIsSentToTheClients() {
        ClientWorld old = Minecraft.getInstance().field_71441_e;
        try {
            ServerWorld w = new ServerWorld();
            LivingEntity mob = mob(w, EntityType.field_200725_aD);
            mob.func_195064_c(new EffectInstance(EffectInit.FROZEN.get(), 2));
            // FROZEN lasts 2 ticks and SHOCK 3, so they run out on different ticks.
            mob.func_195064_c(new EffectInstance(EffectInit.SHOCK.get(), 3));
            LivingEntity copy = clientCopy(mob);
            // What the client copy is expected to hold after ticks 1, 2 and 3: nothing, then
            // FROZEN, then both, each with a duration of 1.
            Effect[][] seen = {{}, {EffectInit.FROZEN.get()}, {EffectInit.FROZEN.get(), EffectInit.SHOCK.get()}};
            for (Effect[] expected : seen) {
                w.func_72835_b(() -> true);
                assertEquals(expected.length, copy.func_70651_bq().size());
                for (Effect e : expected) assertEquals(1, copy.func_70660_b(e).func_76459_b());
            }
        } finally {
            Minecraft.getInstance().field_71441_e = old;
        }
    }

    @Test
    void theSyncPacketGivesTheClientsEntityACopyOfTheEffectAndIgnoresUnknownIds() {
        ClientWorld old = Minecraft.getInstance().field_71441_e;
        try {
            LivingEntity server = mob(new ServerWorld(), EntityType.field_200725_aD);
            LivingEntity copy = clientCopy(server);
            EffectInstance sent = new EffectInstance(EffectInit.SHOCK.get(), 40, 2);
            // Sent to clients tracking the server mob, with the mob's id and the effect instance.
            NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> server), new SyncRenderEffectPacket(server.func_145782_y(), sent));
            EffectInstance got = copy.func_70660_b(EffectInit.SHOCK.get());
            // The client gets its own instance with the same duration and amplifier, and the
            // server mob never gets the effect.
            assertNotSame(sent, got);
            assertEquals(40, got.func_76459_b());
            assertEquals(2, got.func_76458_c());
            assertFalse(server.func_70644_a(EffectInit.SHOCK.get()));
            // An id of -7 matches no entity, so the copy still holds only the one effect it had.
            NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> server), new SyncRenderEffectPacket(-7, sent));
            assertEquals(1, copy.func_70651_bq().size());
        } finally {
            Minecraft.getInstance().field_71441_e = old;
        }
    }
}
