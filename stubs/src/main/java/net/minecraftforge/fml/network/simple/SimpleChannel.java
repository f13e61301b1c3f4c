// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

// A loopback channel: a message sent is encoded, decoded and handled in this process, as the other side would.
public class SimpleChannel {
    private record Message<M>(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final boolean connected;
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name, boolean connected) { this.name = name; this.connected = connected; }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (byIndex.containsKey(index) || byType.containsKey(messageType)) throw new IllegalArgumentException("Duplicate message " + index + " / " + messageType + " on channel " + name);
        Message<MSG> m = new Message<>(index, encoder, decoder, messageConsumer);
        byType.put(messageType, m);
        byIndex.put(index, m);
    }

    /**
     * The target is ignored and the message is handled once in this process, where Forge sends it
     * to each client the target picks, for TRACKING_ENTITY the players tracking that entity.
     */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) { deliver(message); }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message) {
        Message<MSG> out = (Message<MSG>) byType.get(message.getClass());
        if (out == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
        if (!connected) return;
        PacketBuffer buf = new PacketBuffer();
        buf.writeByte(out.index());
        out.encoder().accept(message, buf);
        Message<Object> in = (Message<Object>) byIndex.get(buf.readByte() & 0xFF);
        Object decoded = in.decoder().apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context();
        in.handler().accept(decoded, () -> context);
    }
}
