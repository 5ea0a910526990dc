// Stand-in for Forge 36 net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent; see README.md.
package net.minecraftforge.fml.event.lifecycle;

import java.util.Queue;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
    public InterModEnqueueEvent(Queue<Runnable> workQueue) { super(workQueue); }
}
