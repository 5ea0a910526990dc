// Stand-in for Minecraft 1.16.5 net.minecraft.tileentity.TileEntity (with Forge 36 additions); see README.md.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    @Nullable
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    protected boolean field_145846_f;
    @Nullable
    private BlockState cachedBlockState;

    public TileEntity(TileEntityType<?> tileEntityTypeIn) { type = tileEntityTypeIn; }

    @Nullable
    public World func_145831_w() { return field_145850_b; }

    public void func_226984_a_(World world, BlockPos pos) {
        field_145850_b = world;
        field_174879_c = pos.func_185334_h();
    }

    public boolean func_145830_o() { return field_145850_b != null; }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        compound.func_74778_a("id", type.getRegistryName().toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /**
     * Only refreshes the cached state; Minecraft also marks the chunk changed and updates
     * comparators.
     */
    public void func_70296_d() { if (field_145850_b != null) cachedBlockState = field_145850_b.func_180495_p(field_174879_c); }

    public BlockPos func_174877_v() { return field_174879_c; }

    public BlockState func_195044_w() {
        if (cachedBlockState == null) cachedBlockState = field_145850_b.func_180495_p(field_174879_c);
        return cachedBlockState;
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() { return null; }

    public CompoundNBT func_189517_E_() { return func_189515_b(new CompoundNBT()); }

    public boolean func_145837_r() { return field_145846_f; }

    public void func_145843_s() { field_145846_f = true; }

    public void func_145836_u() { cachedBlockState = null; }

    public TileEntityType<?> func_200662_C() { return type; }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {}

    public void handleUpdateTag(BlockState state, CompoundNBT tag) { func_230337_a_(state, tag); }

    /**
     * Always one block here; Forge starts from an infinite box and widens it for chests and some
     * other blocks.
     */
    public AxisAlignedBB getRenderBoundingBox() {
        int x = field_174879_c.func_177958_n(), y = field_174879_c.func_177956_o(), z = field_174879_c.func_177952_p();
        return new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1);
    }
}
