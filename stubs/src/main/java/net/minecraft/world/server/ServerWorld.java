// Stand-in for Minecraft 1.16.5 net.minecraft.world.server.ServerWorld; see README.md.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

public class ServerWorld extends World implements ISeedReader {
    private final ServerChunkProvider chunkProvider;
    private final long seed;
    @Nullable
    private ClientWorld client;
    @Nullable
    private NetworkManager clientConnection;
    private final Set<BlockPos> changed = new LinkedHashSet<>();

    public ServerWorld(RegistryKey<World> dimension, ChunkGenerator generator, long seed) {
        super(dimension, false);
        this.chunkProvider = new ServerChunkProvider(generator);
        this.seed = seed;
    }

    public void mirrorTo(ClientWorld clientWorld, NetworkManager connection) {
        client = clientWorld;
        clientConnection = connection;
    }

    public ServerChunkProvider func_72863_F() { return chunkProvider; }

    public long func_72905_C() { return seed; }

    @Override
    public boolean func_217376_c(Entity entityIn) {
        // Always accepted; the real world refuses a removed entity, a duplicate UUID or a
        // cancelled join event.
        addToWorld(entityIn);
        return true;
    }

    @Override
    public int func_201676_a(Heightmap.Type heightmapType, int x, int z) {
        // Never below the generator's surface, even in empty columns; the real world reads only
        // the chunk heightmap.
        return Math.max(super.func_201676_a(heightmapType, x, z), chunkProvider.func_201711_g().func_222529_a(x, z, heightmapType));
    }

    @Override
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) { if (client != null) changed.add(pos); }

    @Override
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        super.func_72835_b(hasTimeLeft);
        List<BlockPos> sent = new ArrayList<>(changed);
        changed.clear();
        for (BlockPos pos : sent) {
            TileEntity before = client.func_175625_s(pos);
            client.func_180501_a(pos, func_180495_p(pos), 19);
            TileEntity tile = func_175625_s(pos), clientTile = client.func_175625_s(pos);
            if (tile == null || clientTile == null) continue;
            if (clientTile != before) clientTile.handleUpdateTag(func_180495_p(pos), tile.func_189517_E_());
            SUpdateTileEntityPacket packet = tile.func_189518_D_();
            if (packet != null) clientTile.onDataPacket(clientConnection, packet);
        }
    }

    /**
     * Only the local player counts, with no range check; the real world sends to every player in
     * range but the one given.
     */
    private boolean reachesClient(@Nullable PlayerEntity except) {
        ClientPlayerEntity local = Minecraft.func_71410_x().field_71439_g;
        return client != null && local != null && (except == null || !except.func_110124_au().equals(local.func_110124_au()));
    }

    @Override
    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        if (reachesClient(player)) heard(soundIn.getRegistryName(), x, y, z);
    }

    @Override
    public void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data) {
        if (reachesClient(player)) heard("event " + type, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    @Override
    protected void exploded(double x, double y, double z, float size, Explosion.Mode mode) {
        if (client != null) new Explosion(client, null, x, y, z, size, false, mode).func_77279_a(true);
    }
}
