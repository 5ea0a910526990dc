// Stand-in for Forge 36 net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent; see README.md.
package net.minecraftforge.fml.event.lifecycle;

import java.util.Queue;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
    public FMLClientSetupEvent(Queue<Runnable> workQueue) { super(workQueue); }
}
