// Stand-in for Minecraft 1.16.5 net.minecraft.world.IEntityReader; see README.md.
package net.minecraft.world;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public interface IEntityReader {
    <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB aabb);

    List<? extends PlayerEntity> func_217369_A();

    @Nullable
    default PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativePlayers) {
        PlayerEntity closest = null;
        double best = -1.0D;
        for (PlayerEntity player : func_217369_A()) {
            // Only creative players are skipped, and only with the flag; Minecraft skips
            // spectators either way too.
            if (creativePlayers && player.func_184812_l_()) continue;
            double d = player.func_70092_e(x, y, z);
            if ((distance < 0.0D || d < distance * distance) && (best == -1.0D || d < best)) {
                best = d;
                closest = player;
            }
        }
        return closest;
    }
}
