// Stand-in for Minecraft 1.16.5 net.minecraft.tileentity.ChestTileEntity (with the loot members of LockableLootTileEntity); see README.md.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;

public class ChestTileEntity extends TileEntity {
    @Nullable
    protected ResourceLocation field_184284_m;
    protected long field_184285_n;

    public ChestTileEntity() { super(TileEntityType.field_200971_b); }

    public void func_189404_a(ResourceLocation lootTable, long seed) {
        field_184284_m = lootTable;
        field_184285_n = seed;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // Minecraft reads and writes the chest's item list when no loot table is set, but this
        // stub keeps no items at all.
        if (nbt.func_150297_b("LootTable", 8)) {
            field_184284_m = new ResourceLocation(nbt.func_74779_i("LootTable"));
            field_184285_n = nbt.func_74763_f("LootTableSeed");
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        if (field_184284_m != null) {
            compound.func_74778_a("LootTable", field_184284_m.toString());
            if (field_184285_n != 0L) compound.func_74772_a("LootTableSeed", field_184285_n);
        }
        return compound;
    }
}
