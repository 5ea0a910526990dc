// Stand-in only (not a Minecraft class): the host that starts the worlds, logs players in and ticks the game; see README.md.
package standin;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketDirection;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public final class Game {
    public static final long SEED = 0L;
    private final ServerWorld overworld, nether;
    private final ClientWorld client;
    private int nextPlayerId;
    private final Map<UUID, String> names = new HashMap<>();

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

    public ServerWorld overworld() { return overworld; }

    public ServerWorld nether() { return nether; }

    /**
     * No PlayerLoggedInEvent or PlayerLoggedOutEvent is posted at login or relog, unlike the
     * game's player list, and new players appear above column 0,0 rather than at the world spawn
     * point.
     */
    public ServerPlayerEntity login(String name) {
        ServerPlayerEntity player = new ServerPlayerEntity(overworld, name);
        names.put(player.func_110124_au(), name);
        new ServerPlayNetHandler(new NetworkManager(PacketDirection.SERVERBOUND), player);
        return enter(player, true);
    }

    public ServerPlayerEntity relog(ServerPlayerEntity p) {
        CompoundNBT saved = p.func_189511_e(new CompoundNBT());
        p.func_70106_y();
        if (Minecraft.func_71410_x().field_71439_g != null) Minecraft.func_71410_x().field_71439_g.func_70106_y();
        ServerPlayerEntity player = new ServerPlayerEntity(p.func_71121_q(), names.get(p.func_110124_au()));
        player.func_70020_e(saved);
        new ServerPlayNetHandler(new NetworkManager(PacketDirection.SERVERBOUND), player);
        return enter(player, false);
    }

    private ServerPlayerEntity enter(ServerPlayerEntity player, boolean atSpawn) {
        ServerWorld world = player.func_71121_q();
        if (atSpawn) player.func_70634_a(0.5D, world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, 0, 0), 0.5D);
        world.func_217376_c(player);
        ClientPlayerEntity clientPlayer = new ClientPlayerEntity(client, names.get(player.func_110124_au()));
        clientPlayer.func_70634_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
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

    public ActionResultType placeBlock(ServerPlayerEntity p, BlockPos against, Direction face) {
        return serverThenClient(p, player -> click(player, against, face));
    }

    public ActionResultType rightClickBlock(ServerPlayerEntity p, BlockPos pos) {
        return placeBlock(p, pos, Direction.func_196054_a(p)[0].func_176734_d());
    }

    public ActionResultType useItem(ServerPlayerEntity p, Hand hand) {
        return serverThenClient(p, player -> {
            ItemStack stack = player.func_184586_b(hand);
            if (stack.func_190926_b()) return ActionResultType.PASS;
            ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(player.field_70170_p, player, hand);
            if (result.func_188398_b() != stack) player.func_184611_a(hand, result.func_188398_b());
            return result.func_188397_a();
        });
    }

    /**
     * No Forge BreakEvent is posted, and the held tool is neither damaged nor checked for whether
     * it can harvest the block, unlike the server's own block breaking; drops are spawned whenever
     * the block turns to air outside creative mode.
     */
    public void breakBlock(ServerPlayerEntity p, BlockPos pos) {
        ServerWorld world = p.func_71121_q();
        BlockState state = world.func_180495_p(pos);
        TileEntity tile = world.func_175625_s(pos);
        if (state.func_196958_f()) return;
        state.func_177230_c().func_176208_a(world, pos, state, p);
        if (world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3) && !p.func_184812_l_())
            Block.func_220054_a(state, world, pos, tile, p, p.func_184614_ca());
    }

    public void releaseUse(ServerPlayerEntity p) {
        p.func_184597_cx();
        ClientPlayerEntity c = Minecraft.func_71410_x().field_71439_g;
        if (c != null && c.func_110124_au().equals(p.func_110124_au())) c.func_184597_cx();
    }

    /**
     * Damage is just the attack-damage attribute, without the game's cooldown, critical,
     * enchantment, knockback or sweep handling.
     */
    public void attack(PlayerEntity p, Entity target) {
        if (!MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(p, target)))
            target.func_70097_a(DamageSource.func_76365_a(p), (float) p.func_110148_a(Attributes.field_233823_f_).func_111126_e());
    }

    public void fall(LivingEntity e, float distance) {
        if (distance > 0.0F && !e.func_70644_a(Effects.field_204839_B)) e.func_225503_b_(distance, 1.0F);
    }

    public void jump(LivingEntity e) {
        e.func_70637_d(true);
        tick(1);
        e.func_70637_d(false);
    }

    /**
     * Nothing is copied from the dead player as the game's respawn does, so only Clone listeners
     * carry state over.
     */
    public ServerPlayerEntity respawn(ServerPlayerEntity dead, ServerWorld where) {
        dead.func_70106_y();
        ServerPlayerEntity player = new ServerPlayerEntity(where, names.get(dead.func_110124_au()));
        new ServerPlayNetHandler(dead.field_71135_a.func_147298_b(), player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
        if (Minecraft.func_71410_x().field_71439_g != null) Minecraft.func_71410_x().field_71439_g.func_70106_y();
        enter(player, true);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
        return player;
    }

    /**
     * The server player acts first here, whereas in the game the client acts first and then sends
     * the use to the server.
     */
    private ActionResultType serverThenClient(ServerPlayerEntity p, Function<PlayerEntity, ActionResultType> action) {
        ActionResultType result = action.apply(p);
        ClientPlayerEntity c = Minecraft.func_71410_x().field_71439_g;
        if (c != null && p.field_70170_p == overworld && c.func_110124_au().equals(p.func_110124_au())) {
            for (Hand hand : Hand.values()) c.func_184611_a(hand, p.func_184586_b(hand).func_77946_l());
            c.func_70634_a(p.func_226277_ct_(), p.func_226278_cu_(), p.func_226281_cx_());
            c.field_70177_z = p.field_70177_z;
            c.field_70125_A = p.field_70125_A;
            c.func_226284_e_(p.func_213453_ef());
            action.apply(c);
        }
        return result;
    }

    /**
     * Only the main hand is tried, and Forge's RightClickBlock event and onItemUseFirst hook are
     * not fired, unlike the server's right-click handling.
     */
    private static ActionResultType click(PlayerEntity p, BlockPos pos, Direction face) {
        BlockState state = p.field_70170_p.func_180495_p(pos);
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D), face, pos, false);
        ItemStack held = p.func_184614_ca();
        if (!p.func_213453_ef() || held.func_190926_b() && p.func_184586_b(Hand.OFF_HAND).func_190926_b()) {
            ActionResultType result = state.func_177230_c().func_225533_a_(state, p.field_70170_p, pos, p, Hand.MAIN_HAND, hit);
            if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME) return result;
        }
        return held.func_190926_b() ? ActionResultType.PASS : held.func_77973_b().func_195939_a(new ItemUseContext(p, Hand.MAIN_HAND, hit));
    }
}
