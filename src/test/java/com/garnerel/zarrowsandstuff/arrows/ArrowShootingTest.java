/*
 * Checks how the mod's arrow items behave when fired from its bows and from a dispenser, and that
 * they are listed in the mod's item group. Each scenario builds its own ServerWorld through the
 * helpers below: archer lays out the ground, wall and loaded player, drawAndRelease fires, and all
 * and count read the outcome back. Tests that change shared state, the ZConfigManager singleton or
 * the arrows tag's value set, save it first and put it back in a finally block, so later tests
 * start from the same settings.
 */
package com.garnerel.zarrowsandstuff.arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnerel.zarrowsandstuff.Main;
import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.entities.arrows.*;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.block.Blocks;
import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagRegistry;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArrowShootingTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    /**
     * Builds a TestHost player, moves it to the given coordinates with func_70107_b, and adds it
     * to the world through func_217376_c.
     */
    static PlayerEntity player(World w, double x, double y, double z) {
        PlayerEntity p = TestHost.player(w, new BlockPos(0, 0, 0), 0);
        p.func_70107_b(x, y, z);
        w.func_217376_c(p);
        return p;
    }

    /**
     * Collects the entities of w that are instances of c, which includes subclasses, so all(w,
     * AbstractArrowEntity.class) picks up every custom arrow type.
     */
    static <T extends Entity> List<T> all(ServerWorld w, Class<T> c) {
        List<T> out = new ArrayList<>();
        for (Entity e : w.func_241136_z_()) if (c.isInstance(e)) out.add(c.cast(e));
        return out;
    }

    /**
     * Adds up the stack sizes of every inventory stack holding item, so ammo split over several
     * stacks is still counted in full.
     */
    static int count(PlayerEntity p, Item item) {
        int n = 0;
        for (ItemStack s : p.field_71071_by.field_70462_a) if (s.func_77973_b() == item) n += s.func_190916_E();
        return n;
    }

    /** Draws the bow in the player's main hand for 20 ticks and lets go, as the host does. */
    static void drawAndRelease(ServerWorld w, PlayerEntity p) {
        p.func_184598_c(Hand.MAIN_HAND);
        for (int i = 0; i < 20; i++) w.func_72835_b(() -> true);
        p.func_184602_cy();
    }

    /** A player on a stone floor at y 63 with a golden bow in hand and the ammo in the inventory; a stone wall at z 8. */
    static PlayerEntity archer(ServerWorld w, Item ammo, Item bow) {
        // The ground spans x -3..3 and z -3..12, so it reaches past the wall at z 8 and the shot
        // lands in a closed test area.
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 12; z++) w.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
        for (int x = -3; x <= 3; x++) for (int y = 64; y <= 70; y++) w.func_175656_a(new BlockPos(x, y, 8), Blocks.field_150348_b.func_176223_P());
        PlayerEntity p = player(w, 0.5, 64, 0.5);
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(bow));
        // Three units of ammo go into the inventory, so each shot should leave 2 and a picked-up
        // arrow should bring the count back to 3.
        p.field_71071_by.func_70441_a(new ItemStack(ammo, 3));
        return p;
    }

    @Test
    void releasingABowShootsTheArrowOfEachItemAndALandedArrowIsPickedUpAsItsItem() {
        // Map.of gives no fixed iteration order, but each entry gets a fresh world, so the order
        // the pairs run in has no effect on the result.
        Map<RegistryObject<Item>, Class<? extends AbstractArrowEntity>> arrows = Map.of(ItemInit.FIRE_ARROW, EntityFireArrow.class,
                ItemInit.ICE_ARROW, EntityIceArrow.class, ItemInit.SHOCK_ARROW, EntityShockArrow.class, ItemInit.BOMB_ARROW, EntityBombArrow.class,
                ItemInit.ANCIENT_ARROW, EntityAncientArrow.class, ItemInit.LIGHT_ARROW, EntityLightArrow.class);
        arrows.forEach((item, type) -> {
            ServerWorld w = new ServerWorld();
            PlayerEntity p = archer(w, item.get(), ItemInit.GOLDEN_BOW.get());
            drawAndRelease(w, p);
            List<AbstractArrowEntity> shot = all(w, AbstractArrowEntity.class);
            // Exactly one arrow entity must exist, and it must be the entity class paired with the
            // item and have the player as its owner; the item id in the message names the failing
            // pair.
            assertEquals(1, shot.size(), item.getId().toString());
            assertSame(type, shot.get(0).getClass());
            assertSame(p, shot.get(0).func_234616_v_());
            // One of the three units is used up by the shot: 3 - 1 = 2.
            assertEquals(2, count(p, item.get()));
        });
        // The bow takes only what the minecraft:arrows tag holds: not sticks, nor an arrow left out of it.
        Set<ResourceLocation> tag = ((TagRegistry.NamedTag<Item>) ItemTags.field_219776_M).values;
        tag.remove(ItemInit.LIGHT_ARROW.getId());
        try {
            for (Item ammo : List.of(Items.field_151055_y, ItemInit.LIGHT_ARROW.get())) {
                ServerWorld w = new ServerWorld();
                drawAndRelease(w, archer(w, ammo, ItemInit.GOLDEN_BOW.get()));
                assertTrue(all(w, AbstractArrowEntity.class).isEmpty(), ammo.getRegistryName().toString());
            }
        } finally {
            // Puts the id back even when an assertion fails, because the tag is shared by every
            // test that runs later.
            tag.add(ItemInit.LIGHT_ARROW.getId());
        }
        // The ancient arrow stays where it lands (the others end there); walking up to it gives its item back.
        ServerWorld w = new ServerWorld();
        PlayerEntity p = archer(w, ItemInit.ANCIENT_ARROW.get(), ItemInit.GOLDEN_BOW.get());
        drawAndRelease(w, p);
        // Ten more ticks give the arrow time to reach the wall at z 8 and stop there.
        for (int i = 0; i < 10; i++) w.func_72835_b(() -> true);
        EntityAncientArrow arrow = all(w, EntityAncientArrow.class).get(0);
        // The arrow's z must lie strictly between 7 and 8, just in front of the wall's face.
        assertTrue(arrow.func_226281_cx_() > 7 && arrow.func_226281_cx_() < 8, "stuck in the wall: " + arrow.func_226281_cx_());
        // Moves the player onto the arrow's position, at the arrow's own x and z 7.2, so the next
        // tick can hand the item over.
        p.func_70107_b(arrow.func_226277_ct_(), 64, 7.2);
        w.func_72835_b(() -> true);
        assertFalse(arrow.func_70089_S());
        // Picking the arrow up removes the entity and returns the ammo: 2 left after the shot + 1
        // = 3.
        assertEquals(3, count(p, ItemInit.ANCIENT_ARROW.get()));
    }

    @Test
    void theGoldenAndSilverBowsGiveTheExperimentalBonusToTheArrowTheirShooterReleases() {
        ZConfigManager c = ZConfigManager.getInstance();
        // Saves the three settings this test changes, so the finally block can restore them on the
        // singleton.
        boolean exp = c.experimentalFeatures(), dot = c.allowFireArrowDOT();
        int scaling = c.damageScaling();
        try {
            c.changeExperimentalFeatures(true);
            c.changeAllowFireArrowDOT(false);
            c.changeDamagescaling(0);
            ServerWorld w = new ServerWorld();
            drawAndRelease(w, archer(w, ItemInit.FIRE_ARROW.get(), ItemInit.GOLDEN_BOW.get()));
            // 2 base, +10 for the golden bow, +5 for full damage scaling
            assertEquals(17.0, all(w, EntityFireArrow.class).get(0).func_70242_d(), 1e-9);
            w = new ServerWorld();
            drawAndRelease(w, archer(w, ItemInit.ICE_ARROW.get(), ItemInit.SILVER_BOW.get()));
            // With the same settings, an ice arrow from the silver bow must come to 12.0 damage.
            assertEquals(12.0, all(w, EntityIceArrow.class).get(0).func_70242_d(), 1e-9);
            c.changeExperimentalFeatures(false);
            w = new ServerWorld();
            drawAndRelease(w, archer(w, ItemInit.FIRE_ARROW.get(), ItemInit.GOLDEN_BOW.get()));
            // With experimental features off, the golden bow adds nothing and the fire arrow keeps
            // its base damage of 2.0.
            assertEquals(2.0, all(w, EntityFireArrow.class).get(0).func_70242_d(), 1e-9);
        } finally {
            c.changeExperimentalFeatures(exp);
            c.changeAllowFireArrowDOT(dot);
            c.changeDamagescaling(scaling);
        }
    }

    @Test
    void aBowShotFireArrowSetsWhatItHitsBurningOnlyWithDamageOverTime() {
        ZConfigManager c = ZConfigManager.getInstance();
        boolean dot = c.allowFireArrowDOT();
        try {
            // Runs the same shot twice, first with damage over time on and then off, each time in
            // a fresh world.
            for (boolean on : new boolean[] {true, false}) {
                c.changeAllowFireArrowDOT(on);
                ServerWorld w = new ServerWorld();
                PlayerEntity p = archer(w, ItemInit.FIRE_ARROW.get(), ItemInit.GOLDEN_BOW.get());
                // The target stands at z 4.5 in the firing line, short of the wall at z 8, so the
                // arrow hits it before anything else.
                LivingEntity target = TestHost.spawn(EntityType.field_200725_aD, w, 0.5, 64, 4.5);
                drawAndRelease(w, p);
                for (int i = 0; i < 5; i++) w.func_72835_b(() -> true);
                // The hit must do damage either way; only whether the target burns depends on the
                // setting.
                assertTrue(target.func_110143_aJ() < 20);
                assertEquals(on, target.func_70027_ad());
            }
        } finally {
            c.changeAllowFireArrowDOT(dot);
        }
    }

    @Test
    void aDispenserShootsTheMatchingArrowAndTheFireArrowBurns() {
        Map<RegistryObject<Item>, Class<? extends AbstractArrowEntity>> arrows = Map.of(ItemInit.FIRE_ARROW, EntityFireArrow.class,
                ItemInit.ICE_ARROW, EntityIceArrow.class, ItemInit.SHOCK_ARROW, EntityShockArrow.class, ItemInit.BOMB_ARROW, EntityBombArrow.class);
        arrows.forEach((item, type) -> {
            ServerWorld w = new ServerWorld();
            BlockPos pos = new BlockPos(0, 64, 0);
            // The dispenser is placed facing EAST, so its shot should travel towards positive x.
            w.func_175656_a(pos, Blocks.field_150367_z.func_176223_P().func_206870_a(DispenserBlock.field_176441_a, Direction.EAST));
            // dispense is given a stack of 2 and returns what is left of it; exactly one unit must
            // be used up.
            ItemStack left = ((DispenserBlock) Blocks.field_150367_z).dispense(w, pos, new ItemStack(item.get(), 2));
            assertEquals(1, left.func_190916_E());
            List<AbstractArrowEntity> shot = all(w, AbstractArrowEntity.class);
            assertEquals(1, shot.size(), item.getId().toString());
            AbstractArrowEntity arrow = shot.get(0);
            assertSame(type, arrow.getClass());
            // Only the fire arrow leaves the dispenser already burning; the other three must not
            // burn.
            assertEquals(item == ItemInit.FIRE_ARROW, arrow.func_70027_ad());
            w.func_72835_b(() -> true);
            // The dispenser sits at x 0, so an x above 1.5 after one tick shows the arrow left
            // heading east.
            assertTrue(arrow.func_226277_ct_() > 1.5, "flies east: " + arrow.func_226277_ct_());
        });
    }

    @Test
    void theArrowsTabShowsTheFireArrowAndHoldsTheArrows() {
        // The tab's icon stack must hold the fire arrow item itself, not just an equal stack.
        assertSame(ItemInit.FIRE_ARROW.get(), Main.ARROWS_TAB.func_151244_d().func_77973_b());
        NonNullList<ItemStack> shown = NonNullList.func_191196_a();
        // func_78018_a fills the list passed in rather than returning one, so the list is created
        // empty beforehand.
        Main.ARROWS_TAB.func_78018_a(shown);
        List<Item> items = new ArrayList<>();
        shown.forEach(s -> items.add(s.func_77973_b()));
        for (RegistryObject<Item> i : List.of(ItemInit.FIRE_ARROW, ItemInit.ICE_ARROW, ItemInit.SHOCK_ARROW, ItemInit.BOMB_ARROW,
                ItemInit.ANCIENT_ARROW, ItemInit.LIGHT_ARROW, ItemInit.GOLDEN_BOW, ItemInit.SILVER_BOW))
            assertTrue(items.contains(i.get()), i.getId().toString());
    }
}
