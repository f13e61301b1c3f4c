// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;
import net.minecraft.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);

    private final NetworkDirection direction;

    private PacketDistributor(NetworkDirection direction) { this.direction = direction; }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(this, input); }

    public static class PacketTarget {
        public final PacketDistributor<?> distributor;
        public final Supplier<?> input;

        PacketTarget(PacketDistributor<?> distributor, Supplier<?> input) { this.distributor = distributor; this.input = input; }

        public NetworkDirection getDirection() { return distributor.direction; }
    }
}
