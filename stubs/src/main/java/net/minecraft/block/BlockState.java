// Stand-in for Minecraft 1.16.5 net.minecraft.block.BlockState; see README.md.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import javax.annotation.Nullable;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class BlockState extends AbstractBlock.AbstractBlockState {
    public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) { super(block, values); }

    public boolean hasTileEntity() { return func_177230_c().hasTileEntity(this); }

    @Nullable
    public TileEntity createTileEntity(IBlockReader world) { return func_177230_c().createTileEntity(this, world); }
}
