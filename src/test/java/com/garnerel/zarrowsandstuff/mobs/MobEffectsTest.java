/*
 * Checks the mod's chuchu effect handler through real hits and deaths. Arrows slow chuchus, ice
 * and shock arrows turn a plain chuchu into an elemental one, and dying chuchus may split. A dying
 * ice chuchu slows what stands about two blocks away, and a dying electric chuchu shocks it. Each
 * test builds its own world, places mobs and players at set offsets, then inspects effects,
 * health, equipment and the entities still alive. shot and kill give the two damage paths: an
 * arrow-sourced hit and a 100-point hit from a fixed source. Tests that change damage scaling save
 * the global value and restore it in finally.
 */
package com.garnerel.zarrowsandstuff.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityIceArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityShockArrow;
import com.garnerel.zarrowsandstuff.entities.mob.ElectricChuchuEntity;
import com.garnerel.zarrowsandstuff.entities.mob.IceChuchuEntity;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** util/events/ZMobEffectsHandler, reached through the damage and death the host posts. */
class MobEffectsTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    private static PlayerEntity player(World w, double x, double y, double z) {
        PlayerEntity p = TestHost.player(w, new BlockPos(x, y, z), 0);
        // Also adds the player to the world, so that scans of the world's entities around a dying
        // chuchu include it.
        w.func_217376_c(p);
        return p;
    }

    private static List<Entity> alive(ServerWorld w, Class<?> c) {
        List<Entity> l = new ArrayList<>();
        // Keeps only entities of class c that are still alive, so a replaced or dead chuchu still
        // in the world list is not counted.
        for (Entity e : w.func_241136_z_()) if (c.isInstance(e) && e.func_70089_S()) l.add(e);
        return l;
    }

    private static boolean shot(LivingEntity target, AbstractArrowEntity arrow, float amount) {
        return target.func_70097_a(DamageSource.func_76353_a(arrow, null), amount);
    }

    private static void assertSlowed(LivingEntity e, int ticks) {
        EffectInstance s = e.func_70660_b(Effects.field_76421_d);
        // The effect must exist, last exactly the given ticks and return 10 from func_76458_c, so
        // any other duration or value fails.
        assertTrue(s != null && s.func_76459_b() == ticks && s.func_76458_c() == 10, e + " slowed for " + ticks);
    }

    /**
     * 100 points is far above a chuchu's starting 15, so every call kills.
     */
    private static void kill(LivingEntity e) { e.func_70097_a(DamageSource.field_76367_g, 100.0F); }

    @Test
    void arrowsSlowChuchusAndIceOrShockArrowsChangeAPlainOne() {
        ServerWorld w = new ServerWorld();
        MobEntity plain = TestHost.spawn(EntityInit.CHUCHU.get(), w, 0.5, 1, 0.5);
        // A 2-point plain arrow hit leaves the chuchu alive, so the 40-tick slow is checked on a
        // living mob.
        shot(plain, new ArrowEntity(w, 0, 1, 0), 2.0F);
        assertSlowed(plain, 40);
        assertTrue(plain.func_70089_S());

        MobEntity iced = TestHost.spawn(EntityInit.CHUCHU.get(), w, 3.5, 1, 0.5);
        shot(iced, new EntityIceArrow(w, 3, 1, 0), 2.0F);
        MobEntity shocked = TestHost.spawn(EntityInit.CHUCHU.get(), w, -3.5, 1, 0.5);
        shot(shocked, new EntityShockArrow(w, -3, 1, 0), 2.0F);
        assertTrue(iced.field_70128_L && shocked.field_70128_L, "both are replaced");
        List<Entity> ice = alive(w, IceChuchuEntity.class), electric = alive(w, ElectricChuchuEntity.class);
        assertEquals(1, ice.size());
        assertEquals(1, electric.size());
        // Each replacement must appear at the exact position of the chuchu it replaced.
        assertEquals(iced.func_213303_ch(), ice.get(0).func_213303_ch());
        assertEquals(shocked.func_213303_ch(), electric.get(0).func_213303_ch());
    }

    @Test
    void onlyArrowHitsOfAtMost14SlowAndOnlyPlainChuchusChange() {
        ServerWorld w = new ServerWorld();
        PlayerEntity p = player(w, 9.5, 1, 9.5);
        MobEntity melee = TestHost.spawn(EntityInit.CHUCHU.get(), w, 0.5, 1, 0.5);
        // A player-sourced hit rather than an arrow, so no slow is expected even at only 2 damage.
        melee.func_70097_a(DamageSource.func_76358_a(p), 2.0F);
        assertNull(melee.func_70660_b(Effects.field_76421_d), "a melee hit does not slow");
        MobEntity big = TestHost.spawn(EntityInit.ICE_CHUCHU.get(), w, 3.5, 1, 0.5);
        // 14.5 is just above the limit of 14; hits of 14 or less, like the 2 used elsewhere, do
        // slow.
        shot(big, new ArrowEntity(w, 3, 1, 0), 14.5F);
        assertNull(big.func_70660_b(Effects.field_76421_d), "a hit over 14 does not slow");
        MobEntity ice = TestHost.spawn(EntityInit.ICE_CHUCHU.get(), w, -3.5, 1, 0.5);
        shot(ice, new EntityShockArrow(w, -3, 1, 0), 2.0F);
        MobEntity electric = TestHost.spawn(EntityInit.ELECTRIC_CHUCHU.get(), w, 0.5, 1, 3.5);
        shot(electric, new EntityIceArrow(w, 0, 1, 3), 2.0F);
        assertTrue(ice.func_70089_S() && electric.func_70089_S(), "elemental chuchus stay what they are");
        assertSlowed(ice, 40);
        assertSlowed(electric, 40);
        // The list is compared in the world's entity order, so big, spawned first, must come
        // before ice, and both must have survived their hits.
        assertEquals(List.of(big, ice), alive(w, IceChuchuEntity.class));
        assertEquals(List.of(electric), alive(w, ElectricChuchuEntity.class));
    }

    @Test
    void aDyingChuchuMaySplitIntoTwoOfItsKind() {
        List<EntityType<? extends MobEntity>> kinds = List.of(EntityInit.CHUCHU.get(), EntityInit.ICE_CHUCHU.get(), EntityInit.ELECTRIC_CHUCHU.get());
        for (EntityType<? extends MobEntity> t : kinds) {
            boolean split = false, whole = false;
            // The split is a 1-in-4 roll of an unseeded Random: die until both outcomes were seen.
            for (int i = 0; i < 200 && !(split && whole); i++) {
                ServerWorld w = new ServerWorld();
                // A new world for each try means any other living entity must come from the split.
                MobEntity c = TestHost.spawn(t, w, 0.5 + i, 1, 0.5);
                kill(c);
                List<Entity> kin = new ArrayList<>();
                for (Entity e : w.func_241136_z_()) if (e != c && e.func_70089_S()) kin.add(e);
                for (Entity e : kin) assertEquals(t, e.func_200600_R(), "only its own kind");
                if (kin.isEmpty()) { whole = true; continue; }
                // A split gives exactly two, each of the dead chuchu's type and at its exact
                // position.
                assertEquals(2, kin.size(), t.toString());
                for (Entity e : kin) assertEquals(c.func_213303_ch(), e.func_213303_ch());
                split = true;
            }
            assertTrue(split && whole, t + " splits sometimes");
        }
    }

    @Test
    void aDyingIceChuchuSlowsWhatStandsNearButNotOtherIceChuchus() {
        ServerWorld w = new ServerWorld();
        MobEntity dying = TestHost.spawn(EntityInit.ICE_CHUCHU.get(), w, 0.5, 1, 0.5);
        PlayerEntity near = player(w, 2.5, 1, 0.5);
        MobEntity kin = TestHost.spawn(EntityInit.ICE_CHUCHU.get(), w, 0.5, 1, 2.5);
        // The player, the other ice chuchu and one cow stand 2 blocks from the dying chuchu, the
        // far cow 6. So the reach is over 2 and under 6 blocks, and ice chuchus are excluded even
        // within it.
        LivingEntity cow = TestHost.spawn(EntityType.field_200796_j, w, -1.5, 1, 0.5), far = TestHost.spawn(EntityType.field_200796_j, w, 6.5, 1, 0.5);
        kill(dying);
        assertSlowed(near, 30);
        assertSlowed(cow, 30);
        assertFalse(kin.func_70644_a(Effects.field_76421_d));
        assertFalse(far.func_70644_a(Effects.field_76421_d));
    }

    @Test
    void aDyingElectricChuchuShocksWhatStandsNearAndKnocksSwordsFromItsHands() {
        ServerWorld w = new ServerWorld();
        int scaling = ZConfigManager.getInstance().damageScaling();
        try {
            // The assertion below calls scaling 0 full scaling, under which the near player takes
            // 10 and keeps 20 - 10 = 10.
            ZConfigManager.getInstance().changeDamagescaling(0);
            MobEntity dying = TestHost.spawn(EntityInit.ELECTRIC_CHUCHU.get(), w, 0.5, 1, 0.5);
            PlayerEntity near = player(w, 2.5, 1, 0.5);
            near.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
            // Arrows in the off-hand show that only the main-hand sword is knocked loose.
            near.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151032_g));
            MobEntity kin = TestHost.spawn(EntityInit.ELECTRIC_CHUCHU.get(), w, 0.5, 1, 2.5);
            PlayerEntity far = player(w, 6.5, 1, 0.5);
            kill(dying);
            assertEquals(10.0F, near.func_110143_aJ(), "10 shock damage at full scaling");
            assertSlowed(near, 40);
            assertTrue(near.func_184582_a(EquipmentSlotType.MAINHAND).func_190926_b(), "the sword left the hand");
            assertEquals(Items.field_151032_g, near.func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b(), "arrows stay");
            // The sword is not lost: it lies in the world as an item entity.
            assertTrue(alive(w, ItemEntity.class).stream().anyMatch(e -> ((ItemEntity) e).func_92059_d().func_77973_b() == Items.field_151040_l));
            // The other electric chuchu keeps its full 15 and the player 6 blocks away keeps 20,
            // so neither its own kind nor far targets are shocked.
            assertEquals(15.0F, kin.func_110143_aJ());
            assertEquals(20.0F, far.func_110143_aJ());
            assertTrue(w.sounds.stream().anyMatch(s -> s.sound() == SoundInit.SHOCKARROWHIT.get()));
        } finally {
            ZConfigManager.getInstance().changeDamagescaling(scaling);
        }
    }

    @Test
    void anElectricChuchusHitShocksItsTarget() {
        ServerWorld w = new ServerWorld();
        int scaling = ZConfigManager.getInstance().damageScaling();
        try {
            // The assertion below only needs the total loss to exceed the plain 2-point hit, which
            // shows that a shock was added to it.
            ZConfigManager.getInstance().changeDamagescaling(2);
            TestHost.spawn(EntityInit.ELECTRIC_CHUCHU.get(), w, 0.5, 1, 0.5);
            PlayerEntity p = player(w, 1.5, 1, 0.5);
            // A sword in the off-hand lets the test see the shock empty that hand as well.
            p.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151040_l));
            // The player stands one block away; this ticks until its health drops, at most 10
            // times.
            for (int i = 0; i < 10 && p.func_110143_aJ() == 20.0F; i++) w.func_72835_b(() -> true);
            assertTrue(p.func_110143_aJ() < 18.0F, "more than the hit's 2: " + p.func_110143_aJ());
            assertSlowed(p, 40);
            assertTrue(p.func_184582_a(EquipmentSlotType.OFFHAND).func_190926_b());
            assertTrue(w.sounds.stream().anyMatch(s -> s.sound() == SoundInit.SHOCKARROWHIT.get()));
        } finally {
            ZConfigManager.getInstance().changeDamagescaling(scaling);
        }
    }

    @Test
    void aDryIronGolemTakesTheDoubledShockAndADryZombieThePlainOne() {
        ServerWorld w = new ServerWorld();
        int scaling = ZConfigManager.getInstance().damageScaling();
        try {
            ZConfigManager.getInstance().changeDamagescaling(2);
            MobEntity dying = TestHost.spawn(EntityInit.ELECTRIC_CHUCHU.get(), w, 0.5, 1, 0.5);
            LivingEntity golem = TestHost.spawn(EntityType.field_200757_aw, w, 2.5, 1, 0.5), zombie = TestHost.spawn(EntityType.field_200725_aD, w, -1.5, 1, 0.5);
            kill(dying);
            // Maximum minus current health gives the damage taken without knowing each mob's
            // starting health: the golem must lose 10 and the zombie 2.5.
            assertEquals(10.0F, golem.func_110138_aP() - golem.func_110143_aJ());
            assertEquals(2.5F, zombie.func_110138_aP() - zombie.func_110143_aJ());
        } finally {
            ZConfigManager.getInstance().changeDamagescaling(scaling);
        }
    }
}
