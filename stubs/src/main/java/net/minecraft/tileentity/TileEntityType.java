// Stand-in for Minecraft 1.16.5 net.minecraft.tileentity.TileEntityType; see README.md.
package net.minecraft.tileentity;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.types.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    @SuppressWarnings("unchecked")
    public static final TileEntityType<ChestTileEntity> field_200971_b = (TileEntityType<ChestTileEntity>) Builder
            .func_223042_a(ChestTileEntity::new, Blocks.field_150486_ae).func_206865_a(null).setRegistryName(new ResourceLocation("chest"));

    /**
     * All arguments are dropped; Minecraft keeps the factory and valid blocks to make and check
     * tile entities.
     */
    public TileEntityType(Supplier<? extends T> factoryIn, Set<Block> validBlocksIn, @Nullable Type<?> dataFixerType) {}

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> blocks;

        private Builder(Supplier<? extends T> factoryIn, Set<Block> validBlocks) {
            factory = factoryIn;
            blocks = validBlocks;
        }

        public static <T extends TileEntity> TileEntityType.Builder<T> func_223042_a(Supplier<? extends T> factoryIn, Block... validBlocks) {
            return new TileEntityType.Builder<>(factoryIn, ImmutableSet.copyOf(validBlocks));
        }

        public TileEntityType<T> func_206865_a(@Nullable Type<?> datafixerType) {
            return new TileEntityType<>(factory, blocks, datafixerType);
        }
    }
}
