package com.garnerel.zarrowsandstuff;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.ModLoader;

/** Loads the mod once per test run through the stand-in loader, as the host does, makes its players and spawns entities. */
public final class TestHost {
    private TestHost() {
    }

    /** The first call writes the config file the mod reads when it is built: food stacks to 5. */
    public static void load() {
        // The property marks the config as written. Later calls in the same run skip the write and
        // only call ModLoader.load().
        if (System.getProperty("host.configDir") == null) {
            // A relative path, so it resolves against the directory the tests run from.
            Path dir = Paths.get("target/test-config");
            System.setProperty("host.configDir", dir.toString());
            try {
                Files.createDirectories(dir);
                // Creates or overwrites the file. Tests that count stacks of mod food depend on
                // the 5.
                Files.writeString(dir.resolve("zarrowsandstuff-common.toml"), "modFoodStackSize = 5\n");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        ModLoader.load();
    }

    /** A survival-mode player at the position, not yet in the world. */
    public static PlayerEntity player(World world, BlockPos pos, float yaw) {
        // A random UUID gives each player its own profile, so several can share one world.
        return new PlayerEntity(world, pos, yaw, new GameProfile(UUID.randomUUID(), "player")) {
            @Override public boolean func_175149_v() { return false; }
            @Override public boolean func_184812_l_() { return false; }
        };
    }

    /** An entity of the type at the position, added to the world. */
    public static <T extends Entity> T spawn(EntityType<T> type, World world, double x, double y, double z) {
        T entity = type.func_200721_a(world);
        entity.func_70107_b(x, y, z);
        world.func_217376_c(entity);
        return entity;
    }
}
