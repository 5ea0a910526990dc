// Stand-in for Minecraft 1.16.5 net.minecraft.world.World; see README.md.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public abstract class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
    public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final RegistryKey<World> dimension;
    private final DimensionType dimensionType;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<PlayerEntity> players = new ArrayList<>();
    private long gameTime;

    protected World(RegistryKey<World> dimension, boolean isRemote) {
        this.dimension = dimension;
        this.dimensionType = dimension == field_234919_h_ ? DimensionType.NETHER_TYPE : DimensionType.OVERWORLD_TYPE;
        this.field_72995_K = isRemote;
    }

    public RegistryKey<World> func_234923_W_() { return dimension; }

    @Override
    public DimensionType func_230315_m_() { return dimensionType; }

    @Override
    public boolean func_201670_d() { return field_72995_K; }

    public long func_82737_E() { return gameTime; }

    @Override
    public Random func_201674_k() { return field_73012_v; }

    @Override
    public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return false;
        pos = pos.func_185334_h();
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        // No replaced or placed callbacks run on the old or new block here, nor light or
        // comparator updates, all of which Minecraft performs on a block change.
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (tiles.containsKey(pos) && (old.func_177230_c() != block || !block.hasTileEntity(state))) func_175713_t(pos);
        if (tiles.containsKey(pos)) tiles.get(pos).func_145836_u();
        else if (block.hasTileEntity(state)) func_175690_a(pos, block.createTileEntity(state, this));
        if ((flags & 2) != 0) func_184138_a(pos, old, state, flags);
        if ((flags & 1) != 0) func_195593_d(pos, old.func_177230_c());
        if ((flags & 16) == 0) state.func_235734_a_(this, pos, flags & -34);
        return true;
    }

    @Override
    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        // Always writes plain air; Minecraft writes the block of the fluid left at the position,
        // so a waterlogged block leaves water.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3 | (isMoving ? 64 : 0));
    }

    @Override
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        BlockState state = func_180495_p(pos);
        if (func_175623_d(pos)) return false;
        func_217378_a(null, 2001, pos, Block.func_196246_j(state));
        if (dropBlock) Block.func_220054_a(state, this, pos, func_175625_s(pos), null, ItemStack.field_190927_a);
        // Sets plain air, not the remaining fluid's block as in Minecraft.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    @Override
    public void func_230547_a_(BlockPos pos, Block block) { func_195593_d(pos, block); }

    public void func_195593_d(BlockPos pos, Block block) {
        // No Forge neighbor-notify event is posted before the six updates, so unlike Forge nothing
        // can cancel them.
        int[] offsets = {-1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1};
        for (int i = 0; i < offsets.length; i += 3) func_190524_a(pos.func_177982_a(offsets[i], offsets[i + 1], offsets[i + 2]), block, pos);
    }

    public void func_190524_a(BlockPos pos, Block block, BlockPos fromPos) {
        if (field_72995_K) return;
        BlockState state = func_180495_p(pos);
        state.func_177230_c().func_220069_a(state, this, pos, block, fromPos, false);
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity tile) {
        BlockState state = func_180495_p(pos);
        if (tile == null || tile.func_145837_r() || !state.func_177230_c().hasTileEntity(state)) return;
        pos = pos.func_185334_h();
        tile.func_226984_a_(this, pos);
        TileEntity old = tiles.put(pos, tile);
        if (old != null && old != tile) old.func_145843_s();
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity tile = tiles.remove(pos);
        if (tile != null) tile.func_145843_s();
    }

    protected void addToWorld(Entity entity) {
        entities.add(entity);
        if (entity instanceof PlayerEntity) players.add((PlayerEntity) entity);
    }

    @Override
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB aabb) {
        List<T> found = new ArrayList<>();
        // Spectators are included here, while Minecraft's default filter leaves them out.
        for (Entity e : entities)
            if (clazz.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(aabb)) found.add(clazz.cast(e));
        return found;
    }

    @Override
    public List<? extends PlayerEntity> func_217369_A() { return players; }

    @Override
    public int func_201676_a(Heightmap.Type heightmapType, int x, int z) {
        // The heightmap type is ignored: any non-air block counts, as for Minecraft's
        // world-surface map, whereas its motion-blocking maps skip blocks such as plants.
        for (int y = 255; y >= 0; y--) if (!func_175623_d(new BlockPos(x, y, z))) return y + 1;
        return 0;
    }

    public abstract void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch);

    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}

    protected static void heard(Object what, double x, double y, double z) {
        standin.Recorded.SOUNDS.add(what + " at " + x + "," + y + "," + z);
    }

    public Explosion func_217385_a(@Nullable Entity entityIn, double x, double y, double z, float explosionRadius, Explosion.Mode modeIn) {
        Explosion explosion = new Explosion(this, entityIn, x, y, z, explosionRadius, false, modeIn);
        if (MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(this, explosion))) return explosion;
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        exploded(x, y, z, explosionRadius, modeIn);
        return explosion;
    }

    protected void exploded(double x, double y, double z, float size, Explosion.Mode mode) {}

    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        gameTime++;
        for (Entity e : new ArrayList<>(entities)) if (!e.field_70128_L && !(e instanceof PlayerEntity)) e.func_70071_h_();
        for (TileEntity t : new ArrayList<>(tiles.values()))
            if (t instanceof ITickableTileEntity && !t.func_145837_r()) ((ITickableTileEntity) t).func_73660_a();
        for (PlayerEntity p : new ArrayList<>(players)) if (!p.field_70128_L) p.func_70071_h_();
        entities.removeIf(e -> e.field_70128_L);
        players.removeIf(e -> e.field_70128_L);
    }

    protected Map<BlockPos, BlockState> blocks() { return blocks; }
}
