// Stand-in for Minecraft 1.16.5 net.minecraft.block.ChestBlock (a chest holding a ChestTileEntity; no facing or double chests); see README.md.
package net.minecraft.block;

import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class ChestBlock extends ContainerBlock {
    public ChestBlock(AbstractBlock.Properties properties) { super(properties); }

    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn) { return new ChestTileEntity(); }
}
