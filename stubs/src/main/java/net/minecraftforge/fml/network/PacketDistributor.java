// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;
import net.minecraft.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>();

    private PacketDistributor() {}

    /**
     * The supplier is ignored here; in Forge it names the entity whose trackers get the packet.
     */
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(); }

    public static class PacketTarget {
        PacketTarget() {}
    }
}
