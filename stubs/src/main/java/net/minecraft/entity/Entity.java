// Stand-in for Minecraft 1.16.5 net.minecraft.entity.Entity; see README.md.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    public World field_70170_p;
    public double field_70169_q, field_70167_r, field_70166_s;
    public float field_70177_z, field_70125_A, field_70138_W;
    public boolean field_70128_L;
    protected final Random field_70146_Z = new Random();
    private final float width, height;
    private double x, y, z;
    double motionX, motionY, motionZ;
    private UUID uniqueID = UUID.randomUUID();
    private int fire;
    private boolean sneaking;
    @Nullable
    private Vector3d motionMultiplier;

    protected Entity(World worldIn, float width, float height) {
        super(Entity.class);
        this.field_70170_p = worldIn;
        this.width = width;
        this.height = height;
        gatherCapabilities();
    }

    public double func_226277_ct_() { return x; }

    public double func_226278_cu_() { return y; }

    public double func_226281_cx_() { return z; }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
    }

    public BlockPos func_233580_cy_() { return new BlockPos(x, y, z); }

    public Vector3d func_213322_ci() { return new Vector3d(motionX, motionY, motionZ); }

    public void func_213293_j(double x, double y, double z) {
        motionX = x;
        motionY = y;
        motionZ = z;
    }

    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    List<BlockPos> blocksInside() {
        List<BlockPos> inside = new ArrayList<>();
        AxisAlignedBB b = func_174813_aQ();
        for (int i = (int) Math.floor(b.field_72340_a + 1.0E-3); i <= Math.floor(b.field_72336_d - 1.0E-3); i++)
            for (int j = (int) Math.floor(b.field_72338_b + 1.0E-3); j <= Math.floor(b.field_72337_e - 1.0E-3); j++)
                for (int k = (int) Math.floor(b.field_72339_c + 1.0E-3); k <= Math.floor(b.field_72334_f - 1.0E-3); k++) inside.add(new BlockPos(i, j, k));
        return inside;
    }

    protected boolean solidAt(BlockPos pos) { return field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c(); }

    public UUID func_110124_au() { return uniqueID; }

    public void func_184221_a(UUID uniqueIdIn) { uniqueID = uniqueIdIn; }

    public void func_145747_a(ITextComponent component, UUID senderUUID) {}

    public boolean func_213453_ef() { return sneaking; }

    public void func_226284_e_(boolean keyDownIn) { sneaking = keyDownIn; }

    /**
     * Fire Protection never shortens the time here, unlike Minecraft, which reduces it for living
     * entities.
     */
    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }

    public boolean func_70027_ad() { return fire > 0; }

    public float func_70047_e() { return height * 0.85F; }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_195048_a(Vector3d vec) { return func_70092_e(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c); }

    @Nullable
    public ItemEntity func_199701_a_(ItemStack stack) {
        if (stack.func_190926_b() || field_70170_p.field_72995_K) return null;
        ItemEntity item = new ItemEntity(field_70170_p, x, y, z, stack);
        item.func_174869_p();
        field_70170_p.func_217376_c(item);
        return item;
    }

    public void func_213295_a(BlockState state, Vector3d motionMultiplierIn) { motionMultiplier = motionMultiplierIn; }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void func_70106_y() { field_70128_L = true; }

    public boolean func_70089_S() { return !field_70128_L; }

    public void func_70100_b_(PlayerEntity entityIn) {}

    public void func_70071_h_() {
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        if (field_70170_p.field_72995_K) fire = 0;
        else if (fire > 0) {
            // Fire immunity and water are not checked here, unlike Minecraft, which skips this
            // damage for fire-immune entities and puts fire out in water.
            if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
            fire--;
        }
        // The multiplier never scales movement here, unlike Minecraft, where it scales the next
        // move before motion is zeroed.
        if (motionMultiplier != null) {
            motionMultiplier = null;
            func_213293_j(0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * Only Pos, UUID and ForgeCaps are written, unlike Minecraft, which also saves motion,
     * rotation, fire, air and other state.
     */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        ListNBT pos = new ListNBT();
        for (double d : new double[] {x, y, z}) pos.add(DoubleNBT.func_229684_a_(d));
        compound.func_218657_a("Pos", pos);
        compound.func_186854_a("UUID", uniqueID);
        CompoundNBT caps = serializeCaps();
        if (caps != null) compound.func_218657_a("ForgeCaps", caps);
        func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound) {
        ListNBT pos = compound.func_150295_c("Pos", 6);
        func_70634_a(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        if (compound.func_186855_b("UUID")) uniqueID = compound.func_186857_a("UUID");
        if (compound.func_150297_b("ForgeCaps", 10)) deserializeCaps(compound.func_74775_l("ForgeCaps"));
        func_70037_a(compound);
    }

    protected void func_213281_b(CompoundNBT compound) {}

    protected void func_70037_a(CompoundNBT compound) {}
}
