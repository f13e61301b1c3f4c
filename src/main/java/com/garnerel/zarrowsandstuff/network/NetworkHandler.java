/*
 * Creates the mod's single network channel and registers the one message it carries, which the
 * event handlers send to clients tracking an entity.
 */
package com.garnerel.zarrowsandstuff.network;

import com.garnerel.zarrowsandstuff.network.packets.SyncRenderEffectPacket;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides accept only a peer reporting exactly "1", so changing PROTOCOL_VERSION makes
     * peers on the old value refuse each other.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("zarrowsandstuff", "channel"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void init() {
        int id = 0;
        // Must run before the first send; this packet takes id 0, and a message added after it
        // would get 1.
        CHANNEL.registerMessage(
                id++,
                SyncRenderEffectPacket.class,
                SyncRenderEffectPacket::encode,
                SyncRenderEffectPacket::decode,
                SyncRenderEffectPacket.Handler::handle
        );

    }
}
