// Stand-in for Forge 36 net.minecraftforge.fml.network.NetworkEvent; see README.md.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        private final NetworkDirection direction;
        private boolean packetHandled;

        public Context(NetworkDirection direction) { this.direction = direction; }

        public NetworkDirection getDirection() { return direction; }

        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }

        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            // Runs at once; Forge hands it to the receiving side's main thread.
            runnable.run();
            return CompletableFuture.completedFuture(null);
        }
    }
}
