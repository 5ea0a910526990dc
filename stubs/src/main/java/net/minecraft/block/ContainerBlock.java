// Stand-in for Minecraft 1.16.5 net.minecraft.block.ContainerBlock; see README.md.
package net.minecraft.block;

public abstract class ContainerBlock extends Block implements ITileEntityProvider {
    protected ContainerBlock(AbstractBlock.Properties builder) { super(builder); }
}
