// Stand-in for Minecraft 1.16.5 net.minecraft.entity.player.PlayerEntity; see README.md.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
    public int field_71068_ca;
    boolean creative;
    private final String name;
    private final FoodStats foodStats = new FoodStats();
    private final List<ItemStack> mainInventory = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
    private float experience;

    protected PlayerEntity(World worldIn, String name) {
        super(worldIn, 0.6F, 1.8F);
        this.name = name;
        // The UUID here is always the offline one made from the name; vanilla takes it from the
        // game profile.
        func_184221_a(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        func_110148_a(Attributes.field_233821_d_).func_111128_a(0.1D);
        func_110148_a(Attributes.field_233823_f_).func_111128_a(1.0D);
    }

    public List<ItemStack> mainInventory() { return mainInventory; }

    public boolean func_184812_l_() { return creative; }

    public FoodStats func_71024_bL() { return foodStats; }

    public boolean func_71043_e(boolean ignoreHunger) { return (ignoreHunger || foodStats.func_75121_c()) && !creative; }

    @Override
    public ItemStack func_213357_a(World worldIn, ItemStack food) {
        Food eaten = food.func_77973_b().func_219967_s();
        if (eaten != null) foodStats.func_75122_a(eaten.func_221466_a(), eaten.func_221469_b());
        return creative ? food : super.func_213357_a(worldIn, food);
    }

    public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
        field_70170_p.func_184148_a(this, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), soundIn, func_184176_by(), volume, pitch);
    }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) { standin.Recorded.CHAT.add(name + ": " + component.getString()); }

    @Override
    public float func_70047_e() { return func_213453_ef() ? 1.27F : 1.62F; }

    /**
     * The main hand is fixed to slot 0; vanilla uses the selected hotbar slot.
     */
    @Override
    public ItemStack func_184586_b(Hand hand) { return hand == Hand.MAIN_HAND ? mainInventory.get(0) : super.func_184586_b(hand); }

    @Override
    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) mainInventory.set(0, stack);
        else super.func_184611_a(hand, stack);
    }

    public boolean func_191521_c(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        int count = stack.func_190916_E();
        for (ItemStack slot : mainInventory) {
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && Objects.equals(slot.func_77978_p(), stack.func_77978_p())) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        for (int i = 0; i < mainInventory.size() && !stack.func_190926_b(); i++) {
            if (mainInventory.get(i).func_190926_b()) {
                mainInventory.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
            }
        }
        if (creative && stack.func_190916_E() == count) {
            stack.func_190920_e(0);
            return true;
        }
        return stack.func_190916_E() < count;
    }

    /**
     * Only bows find ammo here; vanilla also serves other shootable items such as crossbows.
     */
    public ItemStack func_213356_f(ItemStack shootable) {
        if (!(shootable.func_77973_b() instanceof BowItem)) return ItemStack.field_190927_a;
        List<ItemStack> held = new ArrayList<>(List.of(func_184586_b(Hand.OFF_HAND), func_184586_b(Hand.MAIN_HAND)));
        held.addAll(mainInventory);
        for (ItemStack stack : held) if (stack.func_77973_b() instanceof ArrowItem) return stack;
        return creative ? new ItemStack(Items.field_151032_g) : ItemStack.field_190927_a;
    }

    @Nullable
    public ItemEntity func_71019_a(ItemStack itemStackIn, boolean traceItem) {
        if (itemStackIn.func_190926_b()) return null;
        ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + func_70047_e() - 0.3D, func_226281_cx_(), itemStackIn);
        item.func_174867_a(40);
        if (!field_70170_p.field_72995_K) field_70170_p.func_217376_c(item);
        return item;
    }

    public void func_82242_a(int levels) {
        field_71068_ca += levels;
        if (field_71068_ca < 0) {
            field_71068_ca = 0;
            experience = 0.0F;
        }
    }

    public void func_195068_e(int amount) {
        experience += (float) amount / xpBarCap();
        while (experience >= 1.0F) {
            experience = (experience - 1.0F) * xpBarCap();
            func_82242_a(1);
            experience /= xpBarCap();
        }
    }

    private int xpBarCap() {
        return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2;
    }

    /**
     * Creative blocks all damage here; vanilla still lets damage that can harm creative players,
     * such as the void, through.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) { return !creative && super.func_70097_a(source, amount); }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return !creative && super.func_225503_b_(distance, damageMultiplier);
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        if (func_110143_aJ() > 0.0F)
            for (Entity e : field_70170_p.func_217357_a(Entity.class, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) if (e != this) e.func_70100_b_(this);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /**
     * Only level, progress and food level are saved; vanilla also stores the inventory, saturation
     * and exhaustion.
     */
    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("XpLevel", field_71068_ca);
        compound.func_74776_a("XpP", experience);
        compound.func_74768_a("foodLevel", foodStats.func_75116_a());
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        field_71068_ca = compound.func_74762_e("XpLevel");
        experience = compound.func_74760_g("XpP");
        if (compound.func_74764_b("foodLevel")) foodStats.func_75114_a(compound.func_74762_e("foodLevel"));
    }
}
