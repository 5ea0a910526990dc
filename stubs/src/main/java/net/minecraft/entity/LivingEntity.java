// Stand-in for Minecraft 1.16.5 net.minecraft.entity.LivingEntity; see README.md.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeModifierManager attributes = new AttributeModifierManager(instance -> {});
    private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private Hand activeHand = Hand.MAIN_HAND;
    private int activeItemStackUseCount, hurtResistantTime, deathTime, jumpTicks;
    private float health, lastDamage;
    private boolean dead, isJumping;

    protected LivingEntity(World worldIn, float width, float height) {
        super(worldIn, width, height);
        health = func_110138_aP();
        field_70138_W = 0.6F;
    }

    public AttributeModifierManager func_233645_dx_() { return attributes; }

    @Nullable
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return attributes.func_233779_a_(attribute); }

    public float func_110143_aJ() { return health; }

    public float func_110138_aP() { return (float) func_110148_a(Attributes.field_233818_a_).func_111126_e(); }

    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }

    /**
     * Posts no LivingHealEvent, unlike Forge, where handlers can change or cancel the heal.
     */
    public void func_70691_i(float healAmount) { if (health > 0.0F) func_70606_j(health + healAmount); }

    @Override
    public boolean func_70089_S() { return super.func_70089_S() && health > 0.0F; }

    public boolean func_70662_br() { return false; }

    /**
     * No applicability check, and no attribute modifiers are applied for a new effect, unlike
     * Minecraft.
     */
    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        EffectInstance old = activePotionsMap.putIfAbsent(effectInstanceIn.func_188419_a(), effectInstanceIn);
        return old == null || old.func_199308_a(effectInstanceIn);
    }

    /**
     * Only shrinks food; Minecraft also plays the eating sound and applies the food's effects.
     */
    public ItemStack func_213357_a(World worldIn, ItemStack stack) {
        if (stack.func_77973_b().func_219971_r()) stack.func_190918_g(1);
        return stack;
    }

    public boolean func_70644_a(Effect potionIn) { return activePotionsMap.containsKey(potionIn); }

    @Nullable
    public EffectInstance func_70660_b(Effect potionIn) { return activePotionsMap.get(potionIn); }

    public ItemStack func_184586_b(Hand hand) { return hands[hand == Hand.MAIN_HAND ? 0 : 1]; }

    public void func_184611_a(Hand hand, ItemStack stack) { hands[hand == Hand.MAIN_HAND ? 0 : 1] = stack; }

    public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }

    public Hand func_184600_cs() { return activeHand; }

    public void func_184598_c(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b() || !activeItemStack.func_190926_b()) return;
        LivingEntityUseItemEvent.Start event = new LivingEntityUseItemEvent.Start(this, stack, stack.func_77973_b().func_77626_a(stack));
        if (MinecraftForge.EVENT_BUS.post(event) || event.getDuration() <= 0) return;
        activeItemStack = stack;
        activeHand = hand;
        activeItemStackUseCount = event.getDuration();
    }

    public void func_184597_cx() {
        if (!activeItemStack.func_190926_b()) activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
        stopUse();
    }

    private void stopUse() {
        activeItemStack = ItemStack.field_190927_a;
        activeItemStackUseCount = 0;
    }

    private void updateActiveHand() {
        if (activeItemStack.func_190926_b()) return;
        ItemStack held = func_184586_b(activeHand);
        if (held.func_77973_b() != activeItemStack.func_77973_b()) {
            stopUse();
            return;
        }
        activeItemStack = held;
        // No LivingEntityUseItemEvent.Tick is posted, unlike Forge, whose handlers can change the
        // remaining count.
        if (--activeItemStackUseCount != 0 || field_70170_p.field_72995_K) return;
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, held.func_77946_l(), 0, held.func_77973_b().func_77654_b(held, field_70170_p, this));
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResultStack() != held) func_184611_a(activeHand, event.getResultStack());
        stopUse();
    }

    /**
     * No LivingAttackEvent, fire resistance or totem check, unlike Forge and Minecraft.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || health <= 0.0F) return false;
        if (hurtResistantTime > 10) {
            if (amount <= lastDamage) return false;
            func_70665_d(source, amount - lastDamage);
        } else {
            hurtResistantTime = 20;
            func_70665_d(source, amount);
        }
        lastDamage = amount;
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    /**
     * Armor, protection enchantments, absorption and LivingDamageEvent are skipped, unlike
     * Minecraft and Forge.
     */
    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0.0F) return;
        amount = event.getAmount();
        EffectInstance resistance = activePotionsMap.get(Effects.field_76429_m);
        if (resistance != null) amount = Math.max(amount * (25 - (resistance.func_76458_c() + 1) * 5) / 25.0F, 0.0F);
        if (amount > 0.0F) func_70606_j(health - amount);
    }

    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)) || dead) return;
        dead = true;
        if (field_70170_p.field_72995_K) return;
        // The drop list stays empty, with no loot table and looting fixed at 0, so only
        // LivingDropsEvent handlers add items.
        List<ItemEntity> drops = new ArrayList<>();
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, drops, 0, cause.func_76346_g() instanceof PlayerEntity)))
            drops.forEach(field_70170_p::func_217376_c);
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        EffectInstance jump = activePotionsMap.get(Effects.field_76430_j);
        int damage = (int) Math.ceil((event.getDistance() - 3.0F - (jump == null ? 0 : jump.func_76458_c() + 1)) * event.getDamageMultiplier());
        if (damage <= 0) return false;
        func_70097_a(DamageSource.field_76379_h, damage);
        return true;
    }

    protected void func_70664_aZ() {
        EffectInstance jump = activePotionsMap.get(Effects.field_76430_j);
        func_213293_j(motionX, 0.42F + (jump == null ? 0.0F : 0.1F * (jump.func_76458_c() + 1)), motionZ);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    public void func_70637_d(boolean jumping) { isJumping = jumping; }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        if (hurtResistantTime > 0) hurtResistantTime--;
        if (health <= 0.0F && ++deathTime >= 20 && !(this instanceof PlayerEntity)) func_70106_y();
        // Expiry posts no PotionExpiryEvent and removes no attribute modifiers, unlike Forge and
        // Minecraft.
        for (EffectInstance effect : new ArrayList<>(activePotionsMap.values()))
            if (!effect.func_76455_a(this, () -> {}) && !field_70170_p.field_72995_K) activePotionsMap.remove(effect.func_188419_a(), effect);
        updateActiveHand();
        if (jumpTicks > 0) jumpTicks--;
        if (!isJumping) jumpTicks = 0;
        else if (jumpTicks == 0) {
            func_70664_aZ();
            jumpTicks = 10;
        }
        for (BlockPos pos : blocksInside()) {
            BlockState state = field_70170_p.func_180495_p(pos);
            state.func_177230_c().func_196262_a(state, field_70170_p, pos, this);
        }
    }

    public boolean func_213373_a(double x, double y, double z, boolean particleEffects) {
        double oldX = func_226277_ct_(), oldY = func_226278_cu_(), oldZ = func_226281_cx_();
        BlockPos pos = new BlockPos(x, y, z);
        while (pos.func_177956_o() > 0 && !solidAt(pos.func_177977_b())) {
            y--;
            pos = pos.func_177977_b();
        }
        if (pos.func_177956_o() > 0) {
            func_70634_a(x, y, z);
            if (blocksInside().stream().noneMatch(this::solidAt)) return true;
        }
        func_70634_a(oldX, oldY, oldZ);
        return false;
    }

    /**
     * Saves only Health and Attributes; Minecraft also saves active effects, absorption, hurt and
     * death times.
     */
    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74776_a("Health", health);
        compound.func_218657_a("Attributes", attributes.func_233794_c_());
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        if (compound.func_150297_b("Attributes", 9) && !field_70170_p.field_72995_K) attributes.func_233788_a_(compound.func_150295_c("Attributes", 10));
        if (compound.func_74764_b("Health")) func_70606_j(compound.func_74760_g("Health"));
    }
}
