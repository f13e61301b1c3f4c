/*
 * Checks how the mod's event handlers change what killed mobs leave behind, and how damage is
 * dealt to blazes and to players wearing earrings. killedBy spawns a mob in the arrow's world,
 * kills it with one arrow-sourced hit and tallies every item entity in that world, so each kill
 * needs a new world to keep earlier drops out of the count. Config switches are global, so each
 * test that changes one reads it first and restores it in finally. The earring test measures the
 * health left after one hit, through wearing and hurt.
 */
package com.garnerel.zarrowsandstuff.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityAncientArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityFireArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityIceArrow;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** util/events/ZMobDropsHandler, reached through the damage and death the host posts. */
class MobDropsTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    /** Kills a new mob of the type with one arrow hit and returns what it dropped, item by count. */
    private static Map<Item, Integer> killedBy(EntityType<? extends LivingEntity> type, AbstractArrowEntity arrow) {
        // The mob joins whatever world the arrow was built in, so callers choose the world by
        // constructing the arrow.
        ServerWorld w = (ServerWorld) arrow.field_70170_p;
        LivingEntity mob = type.func_200721_a(w);
        mob.func_70107_b(0.5, 1, 0.5);
        w.func_217376_c(mob);
        // The source is built from the arrow with a null second argument, and 100 damage is meant
        // to kill outright, which the next line checks.
        mob.func_70097_a(DamageSource.func_76353_a(arrow, null), 100.0F);
        assertFalse(mob.func_70089_S());
        Map<Item, Integer> drops = new HashMap<>();
        // merge sums stacks of the same item, so two stacks of 1 count as 2. Entities that are not
        // items, such as the dead mob, are skipped.
        for (Entity e : w.func_241136_z_())
            if (e instanceof ItemEntity) drops.merge(((ItemEntity) e).func_92059_d().func_77973_b(), ((ItemEntity) e).func_92059_d().func_190916_E(), Integer::sum);
        return drops;
    }

    /**
     * Null counts, from a remove or get of an absent item, fail the range: within(null, 1, 3) is
     * false while within(2, 1, 3) is true.
     */
    private static boolean within(Integer n, int lo, int hi) { return n != null && n >= lo && n <= hi; }

    @Test
    void aMobKilledByAnAncientArrowDropsNothing() {
        // The plain arrow control shows that a cow does drop something, so the empty map on the
        // next line is due to the ancient arrow.
        assertTrue(killedBy(EntityType.field_200796_j, new ArrowEntity(new ServerWorld(), 0, 1, 0)).containsKey(Items.field_151082_bd), "a cow drops beef");
        assertEquals(Map.of(), killedBy(EntityType.field_200796_j, new EntityAncientArrow(new ServerWorld(), 0, 1, 0)));
    }

    @Test
    void farmAnimalsKilledByAFireArrowWithoutDotDropCookedMeatAndOtherMobsKeepTheirDrops() {
        // Saved so the finally block can restore the global DOT switch for later tests.
        boolean dot = ZConfigManager.getInstance().allowFireArrowDOT();
        try {
            ZConfigManager.getInstance().changeAllowFireArrowDOT(true);
            assertTrue(killedBy(EntityType.field_200784_X, new EntityFireArrow(new ServerWorld(), 0, 1, 0)).containsKey(Items.field_151147_al), "with DOT on, raw pork");
            ZConfigManager.getInstance().changeAllowFireArrowDOT(false);
            Map<Item, Integer> sheep = killedBy(EntityType.field_200737_ac, new EntityFireArrow(new ServerWorld(), 0, 1, 0));
            // Each expected item is removed from the map as it is checked, so isEmpty proves that
            // nothing else dropped. Here one item must come 1 to 3 times and another exactly once.
            assertTrue(within(sheep.remove(Items.field_179557_bn), 1, 3) && sheep.remove(Items.field_221603_aE) == 1 && sheep.isEmpty(), "sheep " + sheep);
            Map<Item, Integer> rabbit = killedBy(EntityType.field_200736_ab, new EntityFireArrow(new ServerWorld(), 0, 1, 0));
            // The second rabbit item is optional: getOrDefault turns its absence into 0, which the
            // 0 to 1 range accepts, and the removal below clears it either way.
            assertTrue(rabbit.remove(Items.field_179559_bp) == 1 && within(rabbit.getOrDefault(Items.field_179555_bs, 0), 0, 1), "rabbit " + rabbit);
            rabbit.remove(Items.field_179555_bs);
            assertTrue(rabbit.isEmpty());
            Map<Item, Integer> pig = killedBy(EntityType.field_200784_X, new EntityFireArrow(new ServerWorld(), 0, 1, 0));
            assertTrue(within(pig.remove(Items.field_151157_am), 1, 3) && pig.isEmpty(), "pig " + pig);
            Map<Item, Integer> chicken = killedBy(EntityType.field_200795_i, new EntityFireArrow(new ServerWorld(), 0, 1, 0));
            assertTrue(chicken.remove(Items.field_151077_bg) == 1, "chicken " + chicken);
            // Removed without a check, so any count of this item is allowed.
            chicken.remove(Items.field_151008_G);
            assertTrue(chicken.isEmpty());
            Map<Item, Integer> cow = killedBy(EntityType.field_200796_j, new EntityFireArrow(new ServerWorld(), 0, 1, 0));
            Integer beef = cow.remove(Items.field_151083_be), leather = cow.remove(Items.field_151116_aA);
            // Leather may be missing, but when present its count must match beef's: beef 2 with
            // leather 2 passes, beef 2 with leather 1 fails.
            assertTrue(within(beef, 1, 3) && (leather == null || leather.equals(beef)) && cow.isEmpty(), "cow " + cow);
            ServerWorld w = new ServerWorld();
            // A known one-item drop list, sword per the message below, lets the handler be checked
            // on drops other than the zombie's own.
            List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(w, 0.5, 1, 0.5, new ItemStack(Items.field_151040_l))));
            // The event is posted directly and the handler works on the list passed in, so the
            // list's size afterwards shows what it kept.
            MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(EntityType.field_200725_aD.func_200721_a(w), DamageSource.func_76353_a(new EntityFireArrow(w, 0, 1, 0), null), drops, 0, true));
            assertEquals(1, drops.size(), "a zombie keeps the sword it drops");
        } finally {
            ZConfigManager.getInstance().changeAllowFireArrowDOT(dot);
        }
    }

    @Test
    void aBlazeHitByAnIceArrowDiesAtOnceWhenOneshotblazesIsOn() {
        boolean oneshot = ZConfigManager.getInstance().oneshotblazes();
        try {
            // Both switch values run in one test, each pass with a new world and blaze so that
            // nothing carries over from the first hit.
            for (boolean on : new boolean[]{true, false}) {
                ZConfigManager.getInstance().changeOneshotblazes(on);
                ServerWorld w = new ServerWorld();
                LivingEntity blaze = EntityType.field_200792_f.func_200721_a(w);
                w.func_217376_c(blaze);
                blaze.func_70097_a(DamageSource.func_76353_a(new EntityIceArrow(w, 0, 1, 0), null), 1.0F);
                // With the switch off the blaze is left at 19 after the hit of 1, and with it on
                // at 0.
                assertEquals(on ? 0.0F : 19.0F, blaze.func_110143_aJ(), "oneshotblazes " + on);
            }
        } finally {
            ZConfigManager.getInstance().changeOneshotblazes(oneshot);
        }
    }

    @Test
    void topazEarringsHalveLightningToPlayersAndUpgradedOnesQuarterIt() {
        ServerWorld w = new ServerWorld();
        Item topaz = ItemInit.TOPAZ_EARRINGS.get(), upgraded = ItemInit.UPGRADED_TOPAZ_EARRINGS.get();
        // From 20 health, an 8-point lightning hit would leave 12. Topaz halves it to 4 and leaves
        // 16, upgraded topaz quarters it to 2 and leaves 18, and the other source takes the full 8
        // either way.
        assertEquals(16.0F, hurt(wearing(player(w), topaz), DamageSource.field_180137_b, 8.0F));
        assertEquals(12.0F, hurt(wearing(player(w), topaz), DamageSource.field_76367_g, 8.0F));
        assertEquals(18.0F, hurt(wearing(player(w), upgraded), DamageSource.field_180137_b, 8.0F));
        assertEquals(12.0F, hurt(wearing(player(w), upgraded), DamageSource.field_76367_g, 8.0F), "only lightning");
        assertEquals(2.0F, hurt(wearing(EntityType.field_200796_j.func_200721_a(w), topaz), DamageSource.field_180137_b, 8.0F), "only players");
    }

    private static PlayerEntity player(ServerWorld w) {
        // Unlike the players in the other tests, these are never added to the world; each earring
        // check runs on the entity alone.
        return TestHost.player(w, new BlockPos(0, 0, 0), 0);
    }

    private static LivingEntity wearing(LivingEntity e, Item head) {
        e.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(head));
        // Returns the same entity so the call chains straight into hurt.
        return e;
    }

    private static float hurt(LivingEntity e, DamageSource source, float amount) {
        e.func_70097_a(source, amount);
        // Returns the health left, not the damage taken, so the expected values above are the
        // starting health minus the reduced damage.
        return e.func_110143_aJ();
    }
}
