/*
 * Exercises each arrow entity by spawning it in a fresh test world with a set motion, ticking that
 * world a few times, and then reading health, effects, blocks and the sounds and particles the
 * world records. Helpers place blocks, add players and zombies, and measure what a 500-health mob
 * loses to one arrow, so tests can compare multipliers against a base hit of 2. Tests that change
 * ZConfigManager save the old values first and restore them in finally, because the config is one
 * shared instance used by every test.
 */
package com.garnerel.zarrowsandstuff.arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.entities.arrows.*;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import java.util.List;
import java.util.function.Function;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.PoweredRailBlock;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArrowBehaviourTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    /**
     * Made at the block origin and then moved, since TestHost.player takes a block position while
     * the tests need fractional ones; adding it to the world lets ticks and area lookups reach it.
     */
    static PlayerEntity player(World w, double x, double y, double z) {
        PlayerEntity p = TestHost.player(w, new BlockPos(0, 0, 0), 0);
        p.func_70107_b(x, y, z);
        w.func_217376_c(p);
        return p;
    }

    /**
     * Motion is set before the arrow is added, so its first tick already moves it; the arrow comes
     * back with its own type so callers can read its state.
     */
    static <A extends AbstractArrowEntity> A fly(World w, A arrow, double mx, double my, double mz) {
        arrow.func_213293_j(mx, my, mz);
        w.func_217376_c(arrow);
        return arrow;
    }

    /** A zombie with the given health (its maximum raised to match). */
    static LivingEntity zombie(World w, double x, double y, double z, float health) {
        LivingEntity e = EntityType.field_200725_aD.func_200721_a(w);
        // The maximum never drops below 20, so a health of 10 is 10 out of 20 while a health of 40
        // raises the maximum to 40.
        e.func_110148_a(Attributes.field_233818_a_).func_111128_a(Math.max(20, health));
        e.func_70606_j(health);
        e.func_70107_b(x, y, z);
        w.func_217376_c(e);
        return e;
    }

    /** What a mob of the type, at 500 health, loses to the arrow shot at it at one block a tick from three blocks away. */
    static float lost(EntityType<? extends LivingEntity> type, Function<World, AbstractArrowEntity> arrow) {
        ServerWorld w = new ServerWorld();
        LivingEntity e = TestHost.spawn(type, w, 0.5, 64, 3.5);
        // 500 leaves room for large multipliers: a plain hit of 2 reads as 2, a halved one as 1
        // and a doubled one as 4.
        e.func_110148_a(Attributes.field_233818_a_).func_111128_a(500);
        e.func_70606_j(500);
        // The arrow moves +z one block a tick from the position its factory gave it, so it reaches
        // the mob at z 3.5 within the three ticks.
        fly(w, arrow.apply(w), 0, 0, 1);
        tick(w, 3);
        return 500 - e.func_110143_aJ();
    }

    /**
     * Makes n calls to func_72835_b, each given a supplier that always returns true.
     */
    static void tick(ServerWorld w, int n) { for (int i = 0; i < n; i++) w.func_72835_b(() -> true); }

    /**
     * Matches by identity over everything recorded since the world was made or since sounds was
     * last cleared.
     */
    static boolean played(World w, SoundEvent s) { return w.sounds.stream().anyMatch(p -> p.sound() == s); }

    static boolean shown(World w, IParticleData p) { return w.particles.stream().anyMatch(a -> a.particle() == p); }

    static void set(World w, int x, int y, int z, Block b) { w.func_175656_a(new BlockPos(x, y, z), b.func_176223_P()); }

    static Block at(World w, int x, int y, int z) { return w.func_180495_p(new BlockPos(x, y, z)).func_177230_c(); }

    @Test
    void theFireArrowFliesAlightIsPutOutInWaterSetsFlammableBlocksOnFireAndSlowsWhatItHits() {
        ServerWorld w = new ServerWorld();
        // High up and moving sideways through open air, so one tick checks only the sound and
        // particle the arrow makes while flying.
        fly(w, new EntityFireArrow(w, 0.5, 80, 0.5), 1, 0, 0);
        tick(w, 1);
        assertTrue(played(w, SoundInit.FIREARROWFLYING.get()) && shown(w, ParticleTypes.field_197631_x));

        w = new ServerWorld();
        set(w, 0, 64, 0, Blocks.field_150355_j);
        // At 0.01 a tick the arrow stays inside the water block at y 64 for the whole tick.
        EntityFireArrow wet = fly(w, new EntityFireArrow(w, 0.5, 64.2, 0.5), 0.01, 0, 0);
        // Given 10 before the tick, so the false readings afterwards come from that tick in water.
        wet.func_70015_d(10);
        tick(w, 1);
        assertFalse(wet.func_70027_ad());
        assertFalse(wet.func_70089_S());
        assertTrue(played(w, SoundInit.FIREARROWWATER.get()));

        // falls into tall grass on stone: the grass burns
        w = new ServerWorld();
        set(w, 0, 63, 5, Blocks.field_150348_b);
        set(w, 0, 64, 5, Blocks.field_150349_c);
        // Starts just under the top of the grass block's space and drops half a block a tick, so
        // it reaches the grass within three ticks.
        fly(w, new EntityFireArrow(w, 0.5, 64.9, 5.5), 0, -0.5, 0);
        tick(w, 3);
        assertSame(Blocks.field_150480_ab, at(w, 0, 64, 5));
        // Only the grass block changes; the stone under it stays.
        assertSame(Blocks.field_150348_b, at(w, 0, 63, 5));

        w = new ServerWorld();
        LivingEntity target = zombie(w, 0.5, 64, 3.5, 20);
        fly(w, new EntityFireArrow(w, 0.5, 65, 0.5), 0, 0, 1);
        tick(w, 3);
        assertTrue(target.func_110143_aJ() < 20);
        assertTrue(target.func_70644_a(Effects.field_76421_d));
        assertTrue(played(w, SoundInit.FIREARROWHIT.get()));
    }

    @Test
    void theFireArrowHitsHalfAsHardOnBlazesTwiceAsHardOnPolarBearsAndAHundredTimesOnIceChuchus() {
        Function<World, AbstractArrowEntity> fire = w -> new EntityFireArrow(w, 0.5, 65, 0.5);
        // Against a base hit of 2, the first type takes the plain 2; the next two are the halved
        // and doubled cases, and the last only has to lose more than 100.
        assertEquals(2, lost(EntityType.field_200725_aD, fire), 1e-4);
        assertEquals(1, lost(EntityType.field_200792_f, fire), 1e-4);
        assertEquals(4, lost(EntityType.field_200786_Z, fire), 1e-4);
        assertTrue(lost(EntityInit.ICE_CHUCHU.get(), fire) > 100);
    }

    @Test
    void theIceArrowFreezesWaterPutsOutFireCoolsLavaAndSlowsWhatItHits() {
        ZConfigManager c = ZConfigManager.getInstance();
        boolean frosted = c.icearrowsfrostedice();
        try {
            // Each pair is the block placed and the block expected after the hit; water appears
            // twice so that both frosted-ice settings are covered.
            for (Block[] turn : new Block[][] {{Blocks.field_150355_j, Blocks.field_185778_de}, {Blocks.field_150355_j, Blocks.field_150432_aD},
                    {Blocks.field_150480_ab, Blocks.field_150350_a}, {Blocks.field_150353_l, Blocks.field_150347_e}}) {
                // The setting is on only for the pair whose expected block is field_185778_de.
                c.changeIceArrowsFrostedIce(turn[1] == Blocks.field_185778_de);
                ServerWorld w = new ServerWorld();
                set(w, 0, 63, 0, Blocks.field_150348_b);
                set(w, 0, 64, 0, turn[0]);
                // At 0.01 a tick the arrow stays inside the target block during the single tick.
                fly(w, new EntityIceArrow(w, 0.5, 64.2, 0.5), 0.01, 0, 0);
                tick(w, 1);
                assertSame(turn[1], at(w, 0, 64, 0), turn[0] + " -> " + turn[1]);
                // The stone below must stay, so the change is shown to touch only the struck
                // block.
                assertSame(Blocks.field_150348_b, at(w, 0, 63, 0));
            }
        } finally {
            // Restores the saved setting even when an assertion fails.
            c.changeIceArrowsFrostedIce(frosted);
        }
        ServerWorld w = new ServerWorld();
        LivingEntity target = zombie(w, 0.5, 64, 3.5, 20);
        fly(w, new EntityIceArrow(w, 0.5, 65, 0.5), 0, 0, 1);
        tick(w, 3);
        assertTrue(target.func_70644_a(Effects.field_76421_d));
        assertTrue(played(w, SoundInit.ICEARROWHIT.get()));
    }

    @Test
    void theIceArrowHitsHusksTwiceAsHardAndPolarBearsHalfAsHardAndShowsItsParticlesOnTheClient() {
        Function<World, AbstractArrowEntity> ice = w -> new EntityIceArrow(w, 0.5, 65, 0.5);
        // Base 2: doubled to 4 for the first type and halved to 1 for the second.
        assertEquals(4, lost(EntityType.field_200763_C, ice), 1e-4);
        assertEquals(1, lost(EntityType.field_200786_Z, ice), 1e-4);

        ClientWorld cw = new ClientWorld();
        // tick() takes only a ServerWorld, so the client arrow is advanced by one direct
        // func_70071_h_ call.
        fly(cw, new EntityIceArrow(cw, 0.5, 80, 0.5), 1, 0, 0).func_70071_h_();
        assertTrue(shown(cw, ParticleTypes.field_197593_D));
    }

    @Test
    void theShockArrowSlowsAndShocksWhatItHitsAndKnocksIronAndGoldToolsFromItsHands() {
        ServerWorld w = new ServerWorld();
        LivingEntity target = zombie(w, 0.5, 64, 3.5, 20);
        target.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
        target.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151006_E));
        fly(w, new EntityShockArrow(w, 0.5, 65, 0.5), 0, 0, 1);
        tick(w, 3);
        assertTrue(target.func_70644_a(Effects.field_76421_d) && target.func_70644_a(EffectInit.SHOCK.get()));
        assertFalse(target.func_190630_a(EquipmentSlotType.MAINHAND) || target.func_190630_a(EquipmentSlotType.OFFHAND));
        // Item entities within 3 blocks of the zombie's box, mapped to their items, so a failure
        // message lists whatever did drop.
        List<Item> dropped = w.func_217357_a(ItemEntity.class, target.func_174813_aQ().func_186662_g(3)).stream().map(i -> i.func_92059_d().func_77973_b()).toList();
        assertTrue(dropped.containsAll(List.of(Items.field_151040_l, Items.field_151006_E)), dropped.toString());
    }

    @Test
    void theShockArrowInWaterOrARailShocksWhatIsAroundEarringsLessenItAndImmunitySparesPlayers() {
        ZConfigManager c = ZConfigManager.getInstance();
        boolean immunity = c.selfShockArrowImmunity();
        int scaling = c.damageScaling();
        try {
            // At scaling 1 the numbers below are the raw ones: 10 to anything left unprotected.
            c.changeDamagescaling(1);
            // Four runs: each conductor block with self-shock immunity off and then on.
            for (boolean immune : new boolean[] {false, true}) for (Block conductor : new Block[] {Blocks.field_150355_j, Blocks.field_150408_cc}) {
                c.changeSelfShockArrowImmunity(immune);
                ServerWorld w = new ServerWorld();
                set(w, 0, 63, 0, Blocks.field_150348_b);
                set(w, 0, 64, 0, conductor);
                // Everything except the far zombie stands within two blocks of the conductor at
                // (0, 64, 0).
                LivingEntity mob = zombie(w, 2.5, 64, 0.5, 20);
                PlayerEntity p = player(w, -1.5, 64, 0.5), topaz = player(w, 0.5, 64, 2.5), upgraded = player(w, 0.5, 64, -1.5);
                topaz.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.TOPAZ_EARRINGS.get()));
                upgraded.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.UPGRADED_TOPAZ_EARRINGS.get()));
                LivingEntity far = zombie(w, 12.5, 64, 0.5, 20);
                // Nearly still at y 64.6, so the arrow lands in the conductor block within the one
                // tick.
                fly(w, new EntityShockArrow(w, 0.5, 64.6, 0.5), 0.01, 0, 0);
                tick(w, 1);
                String what = conductor + (immune ? " immune" : "");
                assertEquals(10, 20 - mob.func_110143_aJ(), 1e-4, what);
                // With immunity on, every player here is spared, earrings or not, while the zombie
                // still loses 10.
                assertEquals(immune ? 0 : 10, 20 - p.func_110143_aJ(), 1e-4, what);
                // the arrow's 5 and 2.5, halved and quartered again by the earrings (ZMobDropsHandler)
                assertEquals(immune ? 0 : 2.5, 20 - topaz.func_110143_aJ(), 1e-4, what);
                // Traced: the plain earrings go 10 to 5 to 2.5, and the upgraded ones 10 to 2.5 to
                // 0.625.
                assertEquals(immune ? 0 : 0.625, 20 - upgraded.func_110143_aJ(), 1e-4, what);
                // Twelve blocks away, it must stay untouched in every run.
                assertEquals(20, far.func_110143_aJ(), 1e-4, what);
            }
        } finally {
            c.changeSelfShockArrowImmunity(immunity);
            c.changeDamagescaling(scaling);
        }
    }

    // Shock arrow: damage on the hit, earrings and the shockwave's reach (issue 22)

    @Test
    void theShockArrowHitsAnIronGolemForDoubleDamageAndKeepsItsOwnDamage() {
        ServerWorld w = new ServerWorld();
        LivingEntity golem = TestHost.spawn(EntityType.field_200757_aw, w, 0.5, 64, 3.5);
        EntityShockArrow arrow = fly(w, new EntityShockArrow(w, 0.5, 65, 0.5), 0, 0, 1);
        float before = golem.func_110143_aJ();
        tick(w, 3);
        // The base 2 is doubled to 4, yet func_70242_d still reads 2 afterwards, so the raise
        // applies to that hit only.
        assertEquals(4, before - golem.func_110143_aJ(), 1e-4);
        assertEquals(2, arrow.func_70242_d(), 1e-4);
    }

    /** Players with no, plain and upgraded earrings around (x, 64, z), and a zombie ten blocks above it on stone. */
    static LivingEntity[] shockable(World w, double x, double z) {
        // The bare player and the plain-earring player stand two blocks either side on x, and the
        // upgraded one is offset on both x and z.
        PlayerEntity p = player(w, x - 2, 64, z), topaz = player(w, x + 2, 64, z), upgraded = player(w, x - 2, 64, z + 2);
        topaz.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.TOPAZ_EARRINGS.get()));
        upgraded.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.UPGRADED_TOPAZ_EARRINGS.get()));
        set(w, (int) Math.floor(x), 73, (int) Math.floor(z), Blocks.field_150348_b);
        return new LivingEntity[] {p, topaz, upgraded, zombie(w, x, 74, z, 20)};
    }

    /** Scaling 1: 10 to the bare, 5 halved and 2.5 quartered to the earrings, nothing ten blocks up. */
    static void assertShocked(LivingEntity[] around, String what) {
        // The order matches shockable's array: bare player, plain earrings, upgraded earrings,
        // raised zombie.
        float[] taken = {10, 2.5F, 0.625F, 0};
        for (int i = 0; i < taken.length; i++) assertEquals(taken[i], 20 - around[i].func_110143_aJ(), 1e-4, what + " #" + i);
    }

    @Test
    void theShockwavesSpareEarringsReachNoHigherThanTheirRadiusAndStartOnAnyStateOfTheirBlock() {
        ZConfigManager c = ZConfigManager.getInstance();
        boolean immunity = c.selfShockArrowImmunity();
        int scaling = c.damageScaling();
        try {
            c.changeDamagescaling(1);
            c.changeSelfShockArrowImmunity(false);
            // a zombie standing in water, hit: the shockwave of func_184548_a
            ServerWorld w = new ServerWorld();
            set(w, 0, 63, 3, Blocks.field_150348_b);
            set(w, 0, 64, 3, Blocks.field_150355_j);
            // 40 health keeps the struck zombie alive; only the mobs around it are checked.
            zombie(w, 0.5, 64, 3.5, 40);
            LivingEntity[] around = shockable(w, 0.5, 3.5);
            fly(w, new EntityShockArrow(w, 0.5, 65, 0.5), 0, 0, 1);
            tick(w, 3);
            assertShocked(around, "hit in water");
            // a powered activator rail and flowing water: the block shockwaves
            for (BlockState conductor : new BlockState[] {Blocks.field_150408_cc.func_176223_P().func_206870_a(PoweredRailBlock.field_176569_M, true),
                    Blocks.field_150355_j.func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, 3)}) {
                w = new ServerWorld();
                set(w, 0, 63, 0, Blocks.field_150348_b);
                w.func_175656_a(new BlockPos(0, 64, 0), conductor);
                around = shockable(w, 0.5, 0.5);
                fly(w, new EntityShockArrow(w, 0.5, 64.6, 0.5), 0.01, 0, 0);
                tick(w, 1);
                assertShocked(around, conductor.toString());
            }
        } finally {
            c.changeSelfShockArrowImmunity(immunity);
            c.changeDamagescaling(scaling);
        }
    }

    @Test
    void theBombArrowExplodesWhereItLandsAndOnWhatItHits() {
        ServerWorld w = new ServerWorld();
        // A 5x5 stone floor at y 63 gives the blast blocks to clear and the zombie at x 2.5
        // somewhere to stand.
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) set(w, x, 63, z, Blocks.field_150348_b);
        LivingEntity near = zombie(w, 2.5, 64, 0.5, 20);
        // Falls half a block a tick from y 65 and reaches the floor within the four ticks.
        EntityBombArrow bomb = fly(w, new EntityBombArrow(w, 0.5, 65, 0.5), 0, -0.5, 0);
        tick(w, 4);
        assertFalse(bomb.func_70089_S());
        assertSame(Blocks.field_150350_a, at(w, 0, 63, 0));
        assertTrue(near.func_110143_aJ() < 20);

        w = new ServerWorld();
        LivingEntity target = zombie(w, 0.5, 64, 3.5, 40);
        fly(w, new EntityBombArrow(w, 0.5, 65, 0.5), 0, 0, 1);
        tick(w, 3);
        // With 40 health and a limit of 30, a loss above 10 can't come from the arrow's 2 alone.
        assertTrue(target.func_110143_aJ() < 30, "the blast, not the 2 of the arrow: " + target.func_110143_aJ());
    }

    @Test
    void theBombArrowExplodesAtOnceInTheNetherOnly() {
        for (boolean nether : new boolean[] {false, true}) {
            // Only the dimension key differs between the two runs.
            ServerWorld w = new ServerWorld(nether ? World.field_234919_h_ : World.field_234918_g_);
            LivingEntity near = zombie(w, 2.5, 80, 0.5, 20);
            // Rising slowly through open air, it hits nothing in one tick, so any explosion comes
            // from the dimension alone.
            EntityBombArrow bomb = fly(w, new EntityBombArrow(w, 0.5, 80, 0.5), 0, 0.2, 0);
            tick(w, 1);
            // In the first run the arrow must still be alive and the zombie unhurt.
            assertEquals(nether, !bomb.func_70089_S(), nether ? "nether" : "overworld");
            assertEquals(nether, near.func_110143_aJ() < 20);
        }
    }

    @Test
    void theAncientArrowAddsItsOwnDamageAndTheLightArrowHitsWithItsSounds() {
        ServerWorld w = new ServerWorld();
        LivingEntity target = zombie(w, 0.5, 64, 3.5, 100);
        fly(w, new EntityAncientArrow(w, 0.5, 65, 0.5), 0, 0, 1);
        tick(w, 3);
        // the arrow's 2, topped up to the 25 of ZDamageSource.ancient_arrow
        assertEquals(75, target.func_110143_aJ(), 1e-4);
        assertTrue(played(w, SoundInit.ANCIENTARROWFLYING.get()) && played(w, SoundInit.ANCIENTARROWHIT.get()));

        w = new ServerWorld();
        target = zombie(w, 0.5, 64, 3.5, 20);
        fly(w, new EntityLightArrow(w, 0.5, 65, 0.5), 0, 0, 1);
        tick(w, 3);
        // twice the arrow's 2 against a zombie
        assertEquals(16, target.func_110143_aJ(), 1e-4);
        assertTrue(played(w, SoundInit.LIGHTARROWFLYING.get()) && played(w, SoundInit.LIGHTARROWHIT.get()) && shown(w, ParticleTypes.field_197624_q));
    }

    @Test
    void theAncientAndLightArrowsRaiseTheDamageOfAHitOnTheirListedMobsOnlyForThatHit() {
        // (2 + 50) * 2 at a little under one block a tick, not the 25 of ZDamageSource.ancient_arrow
        assertTrue(lost(EntityType.field_200757_aw, w -> new EntityAncientArrow(w, 0.5, 65, 0.5)) > 100);
        // The light arrow's base 2 is doubled to 4 on its listed type.
        assertEquals(4, lost(EntityType.field_200741_ag, w -> new EntityLightArrow(w, 0.5, 65, 0.5)), 1e-4);
        // a zombie still shielded by a hit of 10 turns the doubled 4 away; the arrow keeps its 2
        ServerWorld w = new ServerWorld();
        zombie(w, 0.5, 64, 3.5, 20).func_70097_a(DamageSource.field_76367_g, 10);
        EntityLightArrow light = fly(w, new EntityLightArrow(w, 0.5, 65, 0.5), 0, 0, 1);
        tick(w, 3);
        // The hit that was turned away leaves the arrow alive, and its damage value stays at 2.
        assertTrue(light.func_70089_S());
        assertEquals(2, light.func_70242_d(), 1e-9);
    }

    @Test
    void aStuckAncientArrowNoLongerPlaysItsFlyingSound() {
        ServerWorld w = new ServerWorld();
        // A stone column at z 3 from y 63 to 66 stands in the arrow's path at y 65, so the arrow
        // sticks.
        for (int y = 63; y <= 66; y++) set(w, 0, y, 3, Blocks.field_150348_b);
        fly(w, new EntityAncientArrow(w, 0.5, 65, 0.5), 0, 0, 1);
        tick(w, 3);
        // Clearing the record once the arrow is stuck means only the next five ticks are checked.
        w.sounds.clear();
        tick(w, 5);
        assertFalse(played(w, SoundInit.ANCIENTARROWFLYING.get()));
    }
}
