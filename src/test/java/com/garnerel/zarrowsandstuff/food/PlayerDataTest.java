/*
 * Checks the mod's per-player data capability across its life: it is present with default values
 * on each joining player and absent on an item entity, death resets it, subtracting stamina floors
 * it at zero, and it is written into the player's saved compound and read back. Every test builds
 * players through join, which puts one at the same spot in a new or shared world. It reads the
 * data through data, which fails the test when the capability is missing. The tests share no state
 * beyond the one-time host load.
 */
package com.garnerel.zarrowsandstuff.food;

import static org.junit.jupiter.api.Assertions.*;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.capabilityzarrows.IPlayerDataCapability;
import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 1: the player data capability (capabilityzarrows), attached, reset on death, saved and loaded. */
class PlayerDataTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    private static PlayerEntity join(ServerWorld w) {
        PlayerEntity p = TestHost.player(w, new BlockPos(0, 64, 0), 0);
        // Fails at once if the world refuses the player, so every later assertion runs on a player
        // the world actually holds.
        assertTrue(w.func_217376_c(p));
        return p;
    }

    private static IPlayerDataCapability data(PlayerEntity p) {
        // orElseThrow turns a missing capability into an AssertionError, so a missing attachment
        // shows as a test failure instead of a NullPointerException further on.
        return p.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).orElseThrow(() -> new AssertionError("no player data"));
    }

    @Test
    void everyJoiningPlayerGetsFreshDataAndOtherEntitiesNone() {
        ServerWorld w = new ServerWorld();
        IPlayerDataCapability d = data(join(w));
        assertEquals(0, d.getColdResistCooldown() + d.getHeatResistCooldown() + d.getFoodCooldown());
        assertEquals(20f, d.getStamina());
        assertEquals(20f, d.getMaxStamina());
        // Two players in one world must hold distinct instances, or one player's cooldowns and
        // stamina would show up on the other.
        assertNotSame(d, data(join(w)), "each player has its own data");
        ItemEntity item = new ItemEntity(w, 0, 64, 0, new ItemStack(Items.field_151114_aO));
        w.func_217376_c(item);
        assertFalse(item.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).isPresent());
    }

    @Test
    void deathZeroesTheCooldownsAndRefillsStamina() {
        PlayerEntity p = join(new ServerWorld());
        IPlayerDataCapability d = data(p);
        d.setColdResistCooldown(100);
        d.setHeatResistCooldown(200);
        d.setFoodCooldown(300);
        d.setStamina(3);
        // 100 damage is far above a fresh player's 20, so this hit kills, which the next line
        // confirms before the reset is checked.
        assertTrue(p.func_70097_a(DamageSource.field_76379_h, 100f));
        assertTrue(p.func_110143_aJ() <= 0);
        assertEquals(0, d.getColdResistCooldown());
        assertEquals(0, d.getHeatResistCooldown());
        assertEquals(0, d.getFoodCooldown());
        assertEquals(20f, d.getStamina());
    }

    @Test
    void staminaNeverDropsBelowZero() {
        IPlayerDataCapability d = data(join(new ServerWorld()));
        d.setStamina(2);
        // 2 - 5 would be -3, so the capability has to clamp the result to 0.
        d.subtractStamina(5);
        assertEquals(0f, d.getStamina());
    }

    @Test
    void theDataIsSavedWithThePlayerAndReadBack() {
        PlayerEntity p = join(new ServerWorld());
        IPlayerDataCapability d = data(p);
        d.setColdResistCooldown(11);
        d.setHeatResistCooldown(22);
        d.setFoodCooldown(33);
        d.setMaxStamina(30.5f);
        d.setStamina(25.7f);
        CompoundNBT nbt = p.func_189511_e(new CompoundNBT());
        // The capability's compound is looked up under ForgeCaps and then the
        // zarrowsandstuff:zarrowscap key, so renaming that key breaks this lookup.
        CompoundNBT saved = nbt.func_74775_l("ForgeCaps").func_74775_l("zarrowsandstuff:zarrowscap");
        assertEquals(33, saved.func_74762_e("foodcooldown"));
        assertEquals(25.7f, saved.func_74760_g("stamina"), "stamina is stored with its fraction");

        PlayerEntity q = join(new ServerWorld());
        // q lives in its own world, so its values can only come from the compound, not from shared
        // objects.
        q.func_70020_e(nbt);
        IPlayerDataCapability back = data(q);
        assertEquals(11, back.getColdResistCooldown());
        assertEquals(22, back.getHeatResistCooldown());
        assertEquals(33, back.getFoodCooldown());
        assertEquals(30.5f, back.getMaxStamina());
        // 25.7 is above the default maximum of 20, so a reload that capped stamina at 20 before
        // restoring the 30.5 maximum would fail here.
        assertEquals(25.7f, back.getStamina(), "a stamina above the default maximum survives the reload");
    }
}
