package com.garnerel.zarrowsandstuff.network.packets;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: gives the client's copy of an entity an effect in place of the one it had, so it can render it.
 */
public class SyncRenderEffectPacket {
    private final int entityId;
    private final EffectInstance effect;

    public SyncRenderEffectPacket(int entityId, EffectInstance effect) {
        this.entityId = entityId;
        this.effect = effect;
    }

    public static void encode(SyncRenderEffectPacket msg, PacketBuffer buf) {
        // The id goes first and the effect second; decode must read them back in this order.
        buf.func_150787_b(msg.entityId);
        buf.func_150786_a(msg.effect.func_82719_a(new CompoundNBT()));
    }

    public static SyncRenderEffectPacket decode(PacketBuffer buf) {
        int id = buf.func_150792_a();
        return new SyncRenderEffectPacket(id, EffectInstance.func_82722_b(buf.func_150793_b()));
    }

    public static class Handler {
        public static void handle(SyncRenderEffectPacket msg, Supplier<NetworkEvent.Context> ctx) {
            // World and entity changes must wait for the main thread; the network thread only
            // decodes.
            ctx.get().enqueueWork(() -> {
                // Runs on the client thread; an entity the client does not know is ignored.
                Entity entity = Minecraft.getInstance().field_71441_e == null ? null : Minecraft.getInstance().field_71441_e.func_73045_a(msg.entityId);
                if (entity instanceof LivingEntity && msg.effect != null) {
                    ((LivingEntity) entity).func_195063_d(msg.effect.func_188419_a());
                    ((LivingEntity) entity).func_195064_c(new EffectInstance(msg.effect));
                }
            });
            // Marked handled right away, before the queued work has run.
            ctx.get().setPacketHandled(true);
        }
    }
}
