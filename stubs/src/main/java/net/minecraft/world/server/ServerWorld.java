// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
    public ServerWorld() { this(World.field_234918_g_); }

    public ServerWorld(RegistryKey<World> dimension) { super(dimension, false); }

    /** One game tick: each entity present at its start that is not removed ticks; then removed entities leave the world,
     *  and the entity tracker's pass sends each moved entity's motion and clears its airborne flag. */
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        for (Entity e : new ArrayList<>(entities)) if (!e.field_70128_L) e.func_70071_h_();
        entities.removeIf(e -> e.field_70128_L);
        for (Entity e : entities) e.field_70160_al = false;
    }

    public Iterable<Entity> func_241136_z_() { return Collections.unmodifiableList(entities); }
}
