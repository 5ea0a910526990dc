// Stand-in for Forge 36 net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent; see README.md.
package net.minecraftforge.fml.event.lifecycle;

import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final Queue<Runnable> workQueue;

    public ParallelDispatchEvent(Queue<Runnable> workQueue) { this.workQueue = workQueue; }

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        workQueue.add(() -> {
            // If work throws, done never completes; Forge's future completes exceptionally.
            work.run();
            done.complete(null);
        });
        return done;
    }
}
