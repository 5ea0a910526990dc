// Stand-in for Forge 36 net.minecraftforge.fml.DistExecutor (the client dist); see README.md.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public final class DistExecutor {
    /**
     * Runs clientTarget always; Forge picks by running dist.
     */
    public static <T> T runForDist(Supplier<Supplier<T>> clientTarget, Supplier<Supplier<T>> serverTarget) { return clientTarget.get().get(); }

    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (dist == Dist.CLIENT) toRun.get().run();
    }
}
