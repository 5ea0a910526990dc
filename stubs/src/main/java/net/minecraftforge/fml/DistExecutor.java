// Stand-in for Forge 36 net.minecraftforge.fml.DistExecutor; see README.md.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public final class DistExecutor {
    private static final Dist DIST = Dist.CLIENT;

    @Deprecated
    public static <T> T runForDist(Supplier<Supplier<T>> clientTarget, Supplier<Supplier<T>> serverTarget) {
        return (DIST == Dist.CLIENT ? clientTarget : serverTarget).get().get();
    }

    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) { if (dist == DIST) toRun.get().run(); }
}
