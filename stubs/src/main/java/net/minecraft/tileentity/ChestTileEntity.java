// Stand-in for Minecraft 1.16.5 net.minecraft.tileentity.ChestTileEntity (with the loot members of LockableLootTileEntity); see README.md.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

public class ChestTileEntity extends TileEntity {
    @Nullable
    protected ResourceLocation field_184284_m;
    protected long field_184285_n;

    protected ChestTileEntity(TileEntityType<?> type) {
        super(type);
    }

    public void func_189404_a(ResourceLocation lootTable, long seed) {
        this.field_184284_m = lootTable;
        this.field_184285_n = seed;
    }
}
