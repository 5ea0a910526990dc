// Stand-in for Minecraft 1.16.5 net.minecraft.network.play.server.SUpdateTileEntityPacket; see README.md.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
    private final BlockPos blockPos;
    private final CompoundNBT nbt;

    /**
     * The type number is dropped here; Minecraft keeps it in the packet.
     */
    public SUpdateTileEntityPacket(BlockPos blockPosIn, int tileEntityTypeIn, CompoundNBT compoundIn) {
        blockPos = blockPosIn;
        nbt = compoundIn;
    }

    public BlockPos func_179823_a() { return blockPos; }

    public CompoundNBT func_148857_g() { return nbt; }
}
