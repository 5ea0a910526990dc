// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.template.Template; see README.md.
package net.minecraft.world.gen.feature.template;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;

public class Template {
    private BlockPos size = new BlockPos(0, 0, 0);

    public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        switch (settings.mirror) {
            case LEFT_RIGHT: z = -z; break;
            case FRONT_BACK: x = -x; break;
            default: break;
        }
        switch (settings.rotation) {
            case COUNTERCLOCKWISE_90: return new BlockPos(z, y, -x);
            case CLOCKWISE_90: return new BlockPos(-z, y, x);
            case CLOCKWISE_180: return new BlockPos(-x, y, -z);
            default: return new BlockPos(x, y, z);
        }
    }

    public MutableBoundingBox func_215388_b(PlacementSettings settings, BlockPos pos) {
        BlockPos dir = func_186266_a(settings, new BlockPos(1, 1, 1));
        BlockPos far = func_186266_a(settings, new BlockPos(size.func_177958_n() - 1, size.func_177956_o() - 1, size.func_177952_p() - 1));
        int[] lo = {pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()};
        int[] hi = lo.clone();
        int[] d = {dir.func_177958_n(), dir.func_177956_o(), dir.func_177952_p()};
        int[] f = {far.func_177958_n(), far.func_177956_o(), far.func_177952_p()};
        for (int i = 0; i < 3; i++) {
            if (d[i] < 0) {
                lo[i] += f[i];
            } else {
                hi[i] += f[i];
            }
        }
        return new MutableBoundingBox(lo[0], lo[1], lo[2], hi[0], hi[1], hi[2]);
    }

    public void func_186256_b(CompoundNBT nbt) {
        ListNBT list = nbt.func_150295_c("size", 3);
        this.size = new BlockPos(((NumberNBT) list.get(0)).func_150287_d(), ((NumberNBT) list.get(1)).func_150287_d(),
                ((NumberNBT) list.get(2)).func_150287_d());
    }
}
