// Stand-in for Minecraft 1.16.5 net.minecraft.client.world.ClientWorld; see README.md.
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld(RegistryKey<World> dimension) { super(dimension, true); }

    /**
     * playerId is ignored, unlike Minecraft, which registers the player under that entity id.
     */
    public void func_217408_a(int playerId, ClientPlayerEntity playerEntityIn) { addToWorld(playerEntityIn); }

    // Stand-in only: the loaded tile entities the client frame renders.
    public List<TileEntity> standinTiles() {
        List<TileEntity> tiles = new ArrayList<>();
        for (BlockPos pos : blocks().keySet()) if (func_175625_s(pos) != null) tiles.add(func_175625_s(pos));
        return tiles;
    }

    @Override
    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        if (player == Minecraft.func_71410_x().field_71439_g) func_184134_a(x, y, z, soundIn, category, volume, pitch, false);
    }

    /**
     * Records the sound instead of playing it; distanceDelay is ignored.
     */
    @Override
    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        heard(soundIn.getRegistryName(), x, y, z);
    }

    /**
     * Records only type and position, and data is ignored, unlike Minecraft, which plays the
     * event's sounds and particles.
     */
    @Override
    public void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data) {
        heard("event " + type, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    @Override
    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        standin.Recorded.PARTICLES.add(particleData.func_197555_a() + " at " + x + "," + y + "," + z);
    }

    @Override
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        super.func_72835_b(hasTimeLeft);
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if (player == null || player.field_70170_p != this) return;
        BlockPos at = player.func_233580_cy_();
        for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks().entrySet())) {
            BlockPos pos = e.getKey();
            if (Math.abs(pos.func_177958_n() - at.func_177958_n()) <= 16 && Math.abs(pos.func_177956_o() - at.func_177956_o()) <= 16
                    && Math.abs(pos.func_177952_p() - at.func_177952_p()) <= 16)
                e.getValue().func_177230_c().func_180655_c(e.getValue(), this, pos, field_73012_v);
        }
    }
}
