// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        // The receiving side's main thread is this thread in the stand-in, so the work runs at once.
        public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }

        /**
         * Forge records this flag; here it is dropped.
         */
        public void setPacketHandled(boolean handled) {}
    }
}
