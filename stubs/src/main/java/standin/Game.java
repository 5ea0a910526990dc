// Stand-in only (not a Minecraft class): the host that starts the worlds, logs players in and ticks the game; see README.md.
package standin;

import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketDirection;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public final class Game {
    public static final long SEED = 0L;
    private final ServerWorld overworld;
    private final ServerWorld nether;
    private final ClientWorld client;
    private int nextPlayerId;

    private Game(String... biomes) {
        overworld = new ServerWorld(World.field_234918_g_, WorldGen.generator(SEED, biomes), SEED);
        nether = new ServerWorld(World.field_234919_h_, WorldGen.generator(SEED, biomes), SEED);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(nether));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        client = new ClientWorld(World.field_234918_g_);
        overworld.mirrorTo(client, new NetworkManager(PacketDirection.CLIENTBOUND));
        Minecraft.func_71410_x().field_71441_e = client;
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(client));
    }

    public static Game start(Path gameDir, String... biomes) {
        ModLoader.loadMods(gameDir);
        WorldGen.loadBiomes(biomes);
        return new Game(biomes);
    }

    public ServerWorld overworld() {
        return overworld;
    }

    public ServerWorld nether() {
        return nether;
    }

    public ServerPlayerEntity login(String name) {
        ServerPlayerEntity player = new ServerPlayerEntity(overworld, name);
        new ServerPlayNetHandler(new NetworkManager(PacketDirection.SERVERBOUND), player);
        int y = overworld.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, 0, 0);
        player.func_70634_a(0.5D, y, 0.5D);
        overworld.func_217376_c(player);
        ClientPlayerEntity clientPlayer = new ClientPlayerEntity(client, name);
        clientPlayer.func_70634_a(0.5D, y, 0.5D);
        client.func_217408_a(nextPlayerId++, clientPlayer);
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        return player;
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            overworld.func_72835_b(() -> true);
            nether.func_72835_b(() -> true);
            client.func_72835_b(() -> true);
        }
    }
}
