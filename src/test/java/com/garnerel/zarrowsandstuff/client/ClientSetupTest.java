/*
 * Checks the state left behind once the test host has loaded the mod. It covers the render layer
 * mapped to each listed block's default state, and the renderer class and texture path registered
 * for each of ten entity types. It also checks how KeyboardUtil's readers follow keys pressed on
 * the game window. The host is loaded once for the class, and every test reads client-wide
 * singletons and static lookups rather than building its own objects.
 */
package com.garnerel.zarrowsandstuff.client;

import static org.junit.jupiter.api.Assertions.*;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.client.render.arrows.*;
import com.garnerel.zarrowsandstuff.entities.mob.render.*;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.SpecialBlocksInit;
import com.garnerel.zarrowsandstuff.util.KeyboardUtil;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** What the host's client setup (run by the loader) leaves behind, and the keyboard as the mod reads it. */
class ClientSetupTest {
    /**
     * Runs once before any test in the class, since every assertion below depends on state that
     * loading leaves behind.
     */
    @BeforeAll
    static void load() { TestHost.load(); }

    @Test
    void clientSetupGivesTheListedBlocksTheirLayers() {
        List<RegistryObject<Block>> translucent = List.of(BlockInit.ORE_DEPOSIT, BlockInit.PALM_LOG, BlockInit.MIGHTY_BANANAS_BLOCK, BlockInit.PALM_FRUIT_BLOCK);
        List<RegistryObject<Block>> cutout = List.of(BlockInit.SPICY_PEPPER, BlockInit.EMPTY_SPICY_PEPPER, BlockInit.VOLTFRUIT_PLANT, BlockInit.STAMELLA_SHROOM,
                BlockInit.OASIS_GRASS, SpecialBlocksInit.ATTACHED_HYDROMELON_STEM, SpecialBlocksInit.HYDROMELON_STEM, BlockInit.WILDBERRY_BUSH,
                BlockInit.MIGHTY_BANANAS_LEAVES, BlockInit.MIGHTY_BANANAS_LEAVES_SIDE);
        // assertSame demands the identical RenderType instance, not just an equal one; the
        // registry id is the failure message, so a failure names the block.
        translucent.forEach(b -> assertSame(RenderType.func_228645_f_(), RenderTypeLookup.func_239221_b_(b.get().func_176223_P()), b.getId().toString()));
        cutout.forEach(b -> assertSame(RenderType.func_228643_e_(), RenderTypeLookup.func_239221_b_(b.get().func_176223_P()), b.getId().toString()));
        // A block off the lists stays solid.
        assertSame(RenderType.func_228639_c_(), RenderTypeLookup.func_239221_b_(BlockInit.RARE_ORE_DEPOSIT.get().func_176223_P()));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void clientSetupRegistersARendererNamingItsTextureForEachOfTheTenEntityTypes() {
        // Map.of accepts at most ten key-value pairs, exactly the ten types here; its iteration
        // order is unspecified, so each entry must pass on its own.
        Map<RegistryObject<? extends EntityType<?>>, Class<?>> renderers = Map.of(EntityInit.FIRE_ARROW, FireArrowRender.class,
                EntityInit.ICE_ARROW, IceArrowRender.class, EntityInit.SHOCK_ARROW, ShockArrowRender.class, EntityInit.BOMB_ARROW, BombArrowRender.class,
                EntityInit.ANCIENT_ARROW, AncientArrowRender.class, EntityInit.LIGHT_ARROW, LightArrowRender.class, EntityInit.COURSER_BEE, CourserBeeRenderer.class,
                EntityInit.CHUCHU, ChuchuRenderer.class, EntityInit.ICE_CHUCHU, IceChuchuRenderer.class, EntityInit.ELECTRIC_CHUCHU, ElectricChuchuRenderer.class);
        // Reads the type-to-renderer map straight off the client instance, keyed by the registered
        // EntityType objects, so the check sees what setup actually registered.
        Map<EntityType<?>, EntityRenderer<?>> registered = Minecraft.getInstance().func_175598_ae().field_78729_o;
        renderers.forEach((type, cls) -> {
            // Raw type so the texture call below can be made with a null entity; this is why
            // rawtypes and unchecked warnings are suppressed on the method.
            EntityRenderer r = registered.get(type.get());
            assertInstanceOf(cls, r, type.getId().toString());
            // The texture is asked for with a null entity, so each renderer must name its texture
            // without looking at the entity; for an id path x the texture path must end in /x.png.
            assertTrue(r.func_110775_a(null).func_110623_a().endsWith("/" + type.getId().func_110623_a() + ".png"), type.getId().toString());
        });
    }

    @Test
    void keyboardUtilReadsTheKeysHeldOnTheGameWindow() {
        // Handle of the game window the key states are written against; the readers must see keys
        // set on this same window.
        long window = Minecraft.getInstance().func_228018_at_().func_198092_i();
        // Each key code is paired with the reader that should answer for it; every reader is
        // checked before, while and after its own key is held.
        Map<Integer, BooleanSupplier> keys = Map.of(257, KeyboardUtil::isHoldingEnter, 88, KeyboardUtil::isHoldingX, 82, KeyboardUtil::isHoldingR);
        keys.forEach((key, held) -> {
            try {
                assertFalse(held.getAsBoolean(), "before " + key);
                InputMappings.setKeyDown(window, key, true);
                // While one key is down, only its own reader may be true; a reader answering to
                // the wrong key makes some other pairing fail here.
                keys.forEach((other, otherHeld) -> assertEquals(other.equals(key), otherHeld.getAsBoolean(), key + " held, read " + other));
            } finally {
                // Releasing in finally keeps a failed assertion from leaving the key down, which
                // would break the next key's before check.
                InputMappings.setKeyDown(window, key, false);
            }
            // The reader must drop back to false once its key is released.
            assertFalse(held.getAsBoolean(), "after " + key);
        });
    }
}
