// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.structure.StructurePiece; see README.md.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class StructurePiece {
    private final IStructurePieceType type;
    protected MutableBoundingBox field_74887_e;
    protected int field_74886_g;

    protected StructurePiece(IStructurePieceType type, int componentType) {
        this.type = type;
        field_74886_g = componentType;
    }

    /**
     * Only "GD" is read, and func_143010_b writes no "BB" box or "O" orientation; the real class
     * saves and restores both.
     */
    public StructurePiece(IStructurePieceType type, CompoundNBT nbt) { this(type, nbt.func_74762_e("GD")); }

    public final CompoundNBT func_143010_b() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("id", Registry.field_218362_C.func_177774_c(type).toString());
        nbt.func_74768_a("GD", field_74886_g);
        func_143011_b(nbt);
        return nbt;
    }

    protected abstract void func_143011_b(CompoundNBT nbt);

    public abstract boolean func_230383_a_(ISeedReader world, StructureManager structures, ChunkGenerator generator, Random rand,
            MutableBoundingBox box, ChunkPos chunkPos, BlockPos pos);

    public MutableBoundingBox func_74874_b() { return field_74887_e; }
}
