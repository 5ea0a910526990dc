// Stand-in for Forge 36 net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent; see README.md.
package net.minecraftforge.fml.event.lifecycle;

import java.util.Queue;

public class FMLLoadCompleteEvent extends ParallelDispatchEvent {
    public FMLLoadCompleteEvent(Queue<Runnable> workQueue) { super(workQueue); }
}
