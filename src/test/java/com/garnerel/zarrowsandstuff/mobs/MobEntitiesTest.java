/*
 * Checks chuchus and the courser bee as the host spawns and ticks them. It covers their registered
 * attributes, chuchus finding, facing, hopping toward and hurting a player, the height limit on
 * that targeting, and drowning. It also covers the bee's flight, its sting and its lack of fall
 * damage. floor lays a 25 by 25 stone layer at y 0 so that mobs spawned at y 1 stand on ground,
 * and tick runs the world a set number of times. Most tests loop over the three chuchu types, each
 * on a new world, and name the type in failure messages.
 */
package com.garnerel.zarrowsandstuff.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.entities.mob.CourserBeeEntity;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import java.util.List;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The chuchus and the courser bee as the host spawns and ticks them. */
class MobEntitiesTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    private static ServerWorld floor() {
        ServerWorld w = new ServerWorld();
        // x and z run from -12 to 12, wider than every spawn and player position used here, all
        // within 9 blocks of the origin.
        for (int x = -12; x <= 12; x++) for (int z = -12; z <= 12; z++) w.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P());
        return w;
    }

    private static PlayerEntity player(World w, double x, double y, double z) {
        PlayerEntity p = TestHost.player(w, new BlockPos(x, y, z), 0);
        w.func_217376_c(p);
        return p;
    }

    private static void tick(ServerWorld w, int n) { for (int i = 0; i < n; i++) w.func_72835_b(() -> true); }

    private static List<EntityType<? extends MobEntity>> chuchus() {
        return List.of(EntityInit.CHUCHU.get(), EntityInit.ICE_CHUCHU.get(), EntityInit.ELECTRIC_CHUCHU.get());
    }

    @Test
    void theAttributeEventGivesEachMobTheAttributesItsCreateAttributesSets() {
        ServerWorld w = new ServerWorld();
        for (EntityType<? extends MobEntity> t : chuchus()) {
            MobEntity c = t.func_200721_a(w);
            assertEquals(15.0F, c.func_110143_aJ(), t.toString());
            // 0.3 is not exact in binary, so it gets a 1e-6 tolerance, while 2.0 and 48.0 are
            // exact and compare directly.
            assertEquals(0.3, c.func_233637_b_(Attributes.field_233821_d_), 1e-6);
            assertEquals(2.0, c.func_233637_b_(Attributes.field_233823_f_));
            assertEquals(48.0, c.func_233637_b_(Attributes.field_233819_b_));
        }
        CourserBeeEntity bee = EntityInit.COURSER_BEE.get().func_200721_a(w);
        assertEquals(10.0F, bee.func_110143_aJ());
        assertEquals(1.2, bee.func_233637_b_(Attributes.field_233822_e_), 1e-6);
        assertEquals(0.6, bee.func_233637_b_(Attributes.field_233821_d_), 1e-6);
        assertEquals(1.0, bee.func_233637_b_(Attributes.field_233823_f_));
        assertEquals(48.0, bee.func_233637_b_(Attributes.field_233819_b_));
    }

    @Test
    void chuchusTargetANearPlayerFaceItAndHopTowardIt() {
        for (EntityType<? extends MobEntity> t : chuchus()) {
            ServerWorld w = floor();
            MobEntity c = TestHost.spawn(t, w, 0.5, 1, 0.5);
            PlayerEntity p = player(w, 8.5, 1, 0.5);
            boolean hopped = false;
            // Waits up to 300 ticks for any target, then checks that it is this player.
            for (int i = 0; i < 300 && c.func_70638_az() == null; i++) tick(w, 1);
            assertSame(p, c.func_70638_az(), t.toString());
            // start is the x gap when targeting begins; within 80 ticks the chuchu must close it
            // by more than 2 blocks, for example from 8 to under 6.
            double start = p.func_226277_ct_() - c.func_226277_ct_();
            // On the floor a chuchu stands at y 1, so being above 1.2 at any tick counts as a hop.
            for (int i = 0; i < 80; i++) { tick(w, 1); hopped |= c.func_226278_cu_() > 1.2; }
            assertTrue(hopped, t.toString());
            assertTrue(p.func_226277_ct_() - c.func_226277_ct_() < start - 2.0, t + " moved toward the player");
            // Expected yaw from the z and x gaps, minus 90 to match the entity's yaw: with the
            // player due east, atan2(0, 8) is 0 and the yaw should be -90.
            float toward = (float) Math.toDegrees(Math.atan2(p.func_226281_cx_() - c.func_226281_cx_(), p.func_226277_ct_() - c.func_226277_ct_())) - 90.0F;
            // The difference is wrapped into -180 to 180 before the 20-degree check: yaw 350
            // against -10 gives ((360 % 360) + 540) % 360 - 180 = 0.
            assertTrue(Math.abs(((c.field_70177_z - toward) % 360 + 540) % 360 - 180) < 20, t + " faces the player, yaw " + c.field_70177_z);
        }
    }

    @Test
    void chuchusHurtAPlayerTheyTouch() {
        for (EntityType<? extends MobEntity> t : chuchus()) {
            ServerWorld w = floor();
            TestHost.spawn(t, w, 0.5, 1, 0.5);
            // The player stands one block away, so contact within 10 ticks does not depend on
            // pathing.
            PlayerEntity p = player(w, 1.5, 1, 0.5);
            tick(w, 10);
            assertTrue(p.func_110143_aJ() < 20.0F, t + " hurt the player: " + p.func_110143_aJ());
        }
    }

    @Test
    void chuchusOnlyTargetPlayersWithinFourBlocksOfHeight() {
        for (EntityType<? extends MobEntity> t : chuchus()) {
            ServerWorld w = floor();
            // The ledge at y 6 holds a player at y 7, six above the chuchu at y 1; the ledge at y
            // 4 holds one at y 5, four above.
            w.func_175656_a(new BlockPos(3, 6, 6), Blocks.field_150348_b.func_176223_P());
            w.func_175656_a(new BlockPos(-3, 4, 6), Blocks.field_150348_b.func_176223_P());
            MobEntity c = TestHost.spawn(t, w, 0.5, 1, 0.5);
            player(w, 3.5, 7, 6.5);
            // 100 ticks let the chuchu hop repeatedly, so even from mid-hop height it must still
            // reject the high player.
            tick(w, 100);
            assertNull(c.func_70638_az(), t + " ignores a player 6 blocks up, even mid-hop");
            // Back to the floor, so the second player's height difference is measured from y 1.
            c.func_70107_b(0.5, 1, 0.5);
            PlayerEntity near = player(w, -2.5, 5, 6.5);
            for (int i = 0; i < 300 && c.func_70638_az() == null; i++) tick(w, 1);
            assertSame(near, c.func_70638_az(), t + " targets a player 4 blocks up");
        }
    }

    @Test
    void chuchusDrownAfterTwentyTicksInWater() {
        for (EntityType<? extends MobEntity> t : chuchus()) {
            ServerWorld w = floor();
            // Water fills y 1 and 2 over a 17 by 17 area, so a chuchu spawned at y 1 is submerged.
            for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) for (int y = 1; y <= 2; y++)
                w.func_175656_a(new BlockPos(x, y, z), Blocks.field_150355_j.func_176223_P());
            MobEntity c = TestHost.spawn(t, w, 0.5, 1, 0.5);
            // From 15 there is no loss through tick 20, then 0.5 on tick 21 leaving 14.5, then
            // further loss after that.
            tick(w, 20);
            assertEquals(15.0F, c.func_110143_aJ(), t + " is unhurt for 20 ticks");
            tick(w, 1);
            assertEquals(14.5F, c.func_110143_aJ(), t + " drowns on tick 21");
            tick(w, 40);
            assertTrue(c.func_110143_aJ() < 14.5F, t + " keeps drowning");
        }
    }

    @Test
    void theCourserBeeFliesUpToAPlayerAndStingsIt() {
        ServerWorld w = floor();
        // The stone at y 3 puts the player at y 4, above the bee's spawn height of 1, so the bee
        // has to climb to sting.
        w.func_175656_a(new BlockPos(6, 3, 0), Blocks.field_150348_b.func_176223_P());
        CourserBeeEntity bee = TestHost.spawn(EntityInit.COURSER_BEE.get(), w, 0.5, 1, 0.5);
        PlayerEntity p = player(w, 6.5, 4, 0.5);
        double highest = 0;
        // Stops as soon as the player is hurt, at most 400 ticks, and records the highest y the
        // bee reached.
        for (int i = 0; i < 400 && p.func_110143_aJ() == 20.0F; i++) { tick(w, 1); highest = Math.max(highest, bee.func_226278_cu_()); }
        assertEquals(19.0F, p.func_110143_aJ(), "one sting of 1");
        assertTrue(highest > 2.5, "rose to the player, highest " + highest);
        assertTrue(bee.func_189652_ae(), "flies without gravity");
        assertTrue(w.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.field_226128_ac_));
    }

    @Test
    void theCourserBeeTakesNoFallDamage() {
        ServerWorld w = floor();
        CourserBeeEntity bee = TestHost.spawn(EntityInit.COURSER_BEE.get(), w, 0.5, 1.2, 0.5);
        MobEntity chuchu = TestHost.spawn(EntityInit.CHUCHU.get(), w, 4.5, 1.2, 0.5);
        // Both get field_70143_R of 10 and a downward motion, so they land on the next tick; the
        // chuchu's 15 - 7 = 8 shows what that landing costs a mob.
        for (MobEntity m : List.of(bee, chuchu)) { m.field_70143_R = 10.0F; m.func_213293_j(0, -0.5, 0); }
        tick(w, 1);
        assertTrue(bee.func_233570_aj_(), "landed");
        assertEquals(10.0F, bee.func_110143_aJ());
        assertEquals(8.0F, chuchu.func_110143_aJ(), "a chuchu landing the same way takes 7");
    }
}
