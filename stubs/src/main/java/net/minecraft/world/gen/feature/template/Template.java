// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.template.Template (one palette; no entities); see README.md.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
    private final List<BlockInfo> blocks = new ArrayList<>();
    private BlockPos size = new BlockPos(0, 0, 0);

    public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        switch (settings.rotation) {
            case COUNTERCLOCKWISE_90: return new BlockPos(z, y, -x);
            case CLOCKWISE_90: return new BlockPos(-z, y, x);
            case CLOCKWISE_180: return new BlockPos(-x, y, -z);
            default: return pos;
        }
    }

    public MutableBoundingBox func_215388_b(PlacementSettings settings, BlockPos pos) {
        BlockPos dir = func_186266_a(settings, new BlockPos(1, 1, 1));
        BlockPos far = func_186266_a(settings, size.func_177982_a(-1, -1, -1));
        int[] lo = {pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()};
        int[] hi = lo.clone();
        int[] d = {dir.func_177958_n(), dir.func_177956_o(), dir.func_177952_p()};
        int[] f = {far.func_177958_n(), far.func_177956_o(), far.func_177952_p()};
        for (int i = 0; i < 3; i++) {
            if (d[i] < 0) lo[i] += f[i];
            else hi[i] += f[i];
        }
        return new MutableBoundingBox(lo[0], lo[1], lo[2], hi[0], hi[1], hi[2]);
    }

    public List<BlockInfo> func_215381_a(BlockPos pos, PlacementSettings settings, Block block) {
        List<BlockInfo> found = new ArrayList<>();
        for (BlockInfo info : blocks) {
            // States keep their stored rotation, here and in func_237146_a_; the real template
            // rotates and mirrors them, and placed tile entities, to fit the settings.
            BlockPos at = func_186266_a(settings, info.field_186242_a).func_177971_a(pos);
            if (info.field_186243_b.func_177230_c() == block && (settings.box == null || settings.box.func_175898_b(at))) found.add(new BlockInfo(at, info.field_186243_b, info.field_186244_c));
        }
        return found;
    }

    public boolean func_237146_a_(IServerWorld world, BlockPos pos, BlockPos pivot, PlacementSettings settings, Random rand, int flags) {
        if (blocks.isEmpty()) return false;
        for (BlockInfo original : blocks) {
            BlockInfo info = new BlockInfo(func_186266_a(settings, original.field_186242_a).func_177971_a(pos), original.field_186243_b, original.field_186244_c);
            for (StructureProcessor processor : settings.processors) if (info != null) info = processor.func_230386_a_(world, pos, pivot, original, info, settings);
            if (info == null || settings.box != null && !settings.box.func_175898_b(info.field_186242_a)) continue;
            if (world.func_180501_a(info.field_186242_a, info.field_186243_b, flags) && info.field_186244_c != null) {
                TileEntity tile = world.func_175625_s(info.field_186242_a);
                if (tile == null) continue;
                CompoundNBT nbt = info.field_186244_c.func_74737_b();
                nbt.func_74768_a("x", info.field_186242_a.func_177958_n());
                nbt.func_74768_a("y", info.field_186242_a.func_177956_o());
                nbt.func_74768_a("z", info.field_186242_a.func_177952_p());
                // Only chests get a loot seed; the real template seeds every lockable loot
                // container, such as barrels and dispensers.
                if (tile instanceof ChestTileEntity) nbt.func_74772_a("LootTableSeed", rand.nextLong());
                tile.func_230337_a_(info.field_186243_b, nbt);
            }
        }
        return true;
    }

    public void func_186256_b(CompoundNBT nbt) {
        blocks.clear();
        size = pos(nbt.func_150295_c("size", 3));
        List<BlockState> palette = new ArrayList<>();
        ListNBT paletteNbt = nbt.func_150295_c("palette", 10);
        // Only "Name" is read and the default state used, so "Properties" are dropped; the real
        // template reads the full state.
        for (int i = 0; i < paletteNbt.size(); i++) palette.add(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(paletteNbt.func_150305_b(i).func_74779_i("Name"))).func_176223_P());
        ListNBT blocksNbt = nbt.func_150295_c("blocks", 10);
        for (int i = 0; i < blocksNbt.size(); i++) {
            CompoundNBT block = blocksNbt.func_150305_b(i);
            CompoundNBT data = block.func_74764_b("nbt") ? block.func_74775_l("nbt") : null;
            blocks.add(new BlockInfo(pos(block.func_150295_c("pos", 3)), palette.get(block.func_74762_e("state")), data));
        }
        // Data blocks go last, each group by y, x, z; the real template also puts full cubes
        // before other blocks without data.
        blocks.sort(Comparator.<BlockInfo, Boolean>comparing(b -> b.field_186244_c != null).thenComparingInt(b -> b.field_186242_a.func_177956_o())
                .thenComparingInt(b -> b.field_186242_a.func_177958_n()).thenComparingInt(b -> b.field_186242_a.func_177952_p()));
    }

    private static BlockPos pos(ListNBT list) {
        return new BlockPos(((NumberNBT) list.get(0)).func_150287_d(), ((NumberNBT) list.get(1)).func_150287_d(), ((NumberNBT) list.get(2)).func_150287_d());
    }

    public static class BlockInfo {
        public final BlockPos field_186242_a;
        public final BlockState field_186243_b;
        @Nullable
        public final CompoundNBT field_186244_c;

        public BlockInfo(BlockPos pos, BlockState state, @Nullable CompoundNBT nbt) {
            field_186242_a = pos;
            field_186243_b = state;
            field_186244_c = nbt;
        }
    }
}
