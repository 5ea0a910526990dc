// Stand-in for Forge 36 net.minecraftforge.fml.event.lifecycle.InterModProcessEvent; see README.md.
package net.minecraftforge.fml.event.lifecycle;

import java.util.Queue;

public class InterModProcessEvent extends ParallelDispatchEvent {
    public InterModProcessEvent(Queue<Runnable> workQueue) { super(workQueue); }
}
