// Stand-in for Forge 36 net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent; see README.md.
package net.minecraftforge.fml.event.lifecycle;

import java.util.Queue;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
    public FMLCommonSetupEvent(Queue<Runnable> workQueue) { super(workQueue); }
}
