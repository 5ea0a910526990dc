/*
 * Applies drink-style perks to players by reacting to game events: it looks up each player's
 * ExtendedPlayer data and changes or cancels the event according to the perks and effects found.
 * Item use, bow release, ticks, falls, hurts, drops and projectile hits each get a handler, and
 * cooldown perks are spent in entityHurt and recharged in onEntityUpdate. Death and respawn share
 * state through per-UUID instance fields: onDeath records what happened and onRespawn turns it
 * into tokens. On the client it also writes machine info into the debug text overlay and draws the
 * held perks through one shared GuiPerkOverlay.
 */
package com.talnolio.perkacola.common.core.event;

import com.talnolio.perkacola.client.gui.GuiPerkOverlay;
import com.talnolio.perkacola.common.block.BasicPerkMachineBlock;
import com.talnolio.perkacola.common.block.BasicPerkMachineTile;
import com.talnolio.perkacola.common.block.DerWunderFizzBlock;
import com.talnolio.perkacola.common.block.DerWunderfizzTile;
import com.talnolio.perkacola.common.block.ModelPerkMachineTile;
import com.talnolio.perkacola.common.block.ModelPerkMachineVariantBlock;
import com.talnolio.perkacola.common.block.PerkAHolicBlock;
import com.talnolio.perkacola.common.block.PerkAHolicTile;
import com.talnolio.perkacola.common.block.ResetDetoxBlock;
import com.talnolio.perkacola.common.block.ResetDetoxTile;
import com.talnolio.perkacola.common.block.TimerTile;
import com.talnolio.perkacola.common.capabilities.CapabilityProviderExtendedPlayer;
import com.talnolio.perkacola.common.config.PerkAColaConfig;
import com.talnolio.perkacola.common.core.reg.ModBlocks;
import com.talnolio.perkacola.common.core.reg.ModEffects;
import com.talnolio.perkacola.common.core.reg.ModItems;
import com.talnolio.perkacola.common.core.reg.ModPerk;
import com.talnolio.perkacola.common.item.RespawnToken;
import com.talnolio.perkacola.common.item.ScavengerBag;
import com.talnolio.perkacola.common.item.TombstoneToken;
import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.PerkBuildUp;
import com.talnolio.perkacola.common.perk.PerkCooldown;
import com.talnolio.perkacola.common.player.ExtendedPlayer;
import com.talnolio.perkacola.common.util.PerkUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PotionItem;
import net.minecraft.item.SnowballItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.opengl.GL11;

/**
 * Per-player death state lives in instance fields, so the same registered instance must receive
 * both onDeath and onRespawn for tokens to be handed out; the random generator and the overlay
 * renderer are static and shared by all instances.
 */
public class PerkEventHandler {
	
	/**
	 * One generator serves the Vulture Aid drop roll, the Elemental Pop roll in arrowHit and the
	 * pitch of the Double Tap bow sound.
	 */
	protected static final Random random = new Random();
	float basicStep;
	
	@SubscribeEvent
	public void attachCapability(AttachCapabilitiesEvent<Entity> event)
	{
		// Non-player entities get no provider, which is why the handlers below test for
		// PlayerEntity before looking up ExtendedPlayer.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("perkacola", "player"), new CapabilityProviderExtendedPlayer());
	}

	@SubscribeEvent
	public void onPlayerClone(PlayerEvent.Clone event)
	{
		// The data is read from the original player, not the clone, and backupPlayer runs on it
		// only when the lookup is non-null.
		ExtendedPlayer extendedPlayer = ExtendedPlayer.getPlayer(event.getOriginal());
		if (extendedPlayer != null)
			extendedPlayer.backupPlayer();
	}
	
	@SubscribeEvent
	public void onEntityItemUse(LivingEntityUseItemEvent.Start event)
	{
		if (event.getEntityLiving() instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
			// With Speed Cola, a positive use time drops to 40% and the int cast truncates: 32
			// ticks becomes 32 - 19.2 = 12.8, stored as 12; zero or negative durations are left as
			// they are.
			if (exPlayer != null && exPlayer.hasPerk(ModPerk.SPEED_COLA.getName()))
				if (event.getDuration() > 0)
					event.setDuration((int) (event.getDuration() - (event.getDuration() * 0.6)));
		}
	}
	
	@SubscribeEvent
	public void onEntityItemUse(LivingEntityUseItemEvent.Finish event)
	{
		if (event.getEntityLiving() instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
			
			/**
			 * Shoot a second snowball cloned from the first snowball
			 */
			if (exPlayer != null && event.getItem().func_77973_b() instanceof SnowballItem && exPlayer.hasPerk(ModPerk.DOUBLE_TAP.getName()))
				if (!player.field_70170_p.field_72995_K)
				{							
					// The duplicate is spawned only on the server, and it takes the finished
					// stack's data through func_213884_b.
					SnowballEntity snowball = new SnowballEntity(player.field_70170_p, player);
					snowball.func_213884_b(event.getItem());
					// It uses the player's own pitch and yaw with speed 1.5 and spread 1.0.
					snowball.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
					player.field_70170_p.func_217376_c(snowball);
				}
			
			/**
			 * 25% Chance to create a second item
			 */
			if (exPlayer != null && exPlayer.hasPerk(ModPerk.FREE_MEAL_SHAKE.getName()) 
				&& (event.getItem().func_77973_b().func_219971_r() || event.getItem().func_77973_b() instanceof PotionItem))
				if (PerkUtil.getChance(25))
				{
					// The used stack object itself becomes the free item after func_190920_e(1).
					ItemStack stack = event.getItem();
					stack.func_190920_e(1);
					// What the use leaves (a bottle, a bowl) takes the hand first, so the second
					// item doesn't land in the emptied hand slot and get replaced there.
					player.func_184611_a(player.func_184600_cs(), event.getResultStack());
					// It runs after the hand was given the result stack, so the bonus item goes
					// through func_191521_c rather than into the hand.
					player.func_191521_c(stack);
				}
		}
	}
	
	/**
	 * Shoot a second projectile that replicates the first projectile.
	 * Projectiles are not allowed to be picked up.
	 *
	 */
	@SubscribeEvent
	public void onArrowShoot(ArrowLooseEvent event) {
		if (event.getEntityLiving() instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
						
			// Only stacks whose item is a BowItem qualify, so other launchers get no duplicate.
			if (exPlayer != null && exPlayer.hasPerk(ModPerk.DOUBLE_TAP.getName()) 
					&& event.getBow().func_77973_b() instanceof BowItem) 
			{
				BowItem bow = (BowItem)event.getBow().func_77973_b();
				// The ammo is only looked up here; no stack is shrunk, so the second arrow costs
				// nothing.
				ItemStack ammo = player.func_213356_f(event.getBow());
				// The raw draw time becomes a charge through BowItem's own static func_185059_b,
				// so the duplicate follows the same draw curve as the normal shot.
				float charge = BowItem.func_185059_b(event.getCharge());
				  
				// A charge under 0.1 skips both the duplicate and its sound; for example, 0.05
				// does nothing.
				if (charge >= 0.1D) 
				{
					if (!player.field_70170_p.field_72995_K) 
					{    
						// If the ammo item is not an ArrowItem, the arrow is built as
						// Items.field_151032_g instead.
						ArrowItem arrowItem = ((ArrowItem)(ammo.func_77973_b() instanceof ArrowItem ? ammo.func_77973_b() : Items.field_151032_g));
						AbstractArrowEntity arrowEntity = arrowItem.func_200887_a(player.field_70170_p, ammo, player);
						// customArrow gives the bow class a chance to change or replace the entity
						// before it is aimed.
						arrowEntity = bow.customArrow(arrowEntity);
						// Speed is charge times 3, so a full draw gives 3.0 and a charge of 0.5
						// gives 1.5.
						arrowEntity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, charge * 3.0F, 1.0F);
						// The flag is set only at exactly 1.0, the top of the charge range.
						if(charge == 1.0F) arrowEntity.func_70243_d(true);
				  
					    int powerLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, event.getBow());
					    // Each level of powerLevel adds 0.5, plus a flat 0.5, to the arrow's base
					    // value; level 2 adds 1.5.
					    if (powerLevel > 0)
					    	arrowEntity.func_70239_b(arrowEntity.func_70242_d() + powerLevel * 0.5D + 0.5D);
				  
					    int punchLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, event.getBow());
					    if (punchLevel > 0)
					    	arrowEntity.func_70240_a(punchLevel);
				  
					    // Any level of this third enchantment applies func_70015_d(100) to the
					    // duplicate.
					    if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, event.getBow()) > 0)
					    	arrowEntity.func_70015_d(100);
					     
					    // Pickup is disallowed so the free duplicate can't be collected as an
					    // extra arrow.
					    arrowEntity.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
					    player.field_70170_p.func_217376_c(arrowEntity);
					}
					// This runs on both sides. The pitch is 1 / (r*0.4 + 1.2) with r in [0,1), so
					// between about 0.625 and 0.833, plus charge*0.5; a full draw adds 0.5.
					player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (random.nextFloat() * 0.4F + 1.2F) + charge * 0.5F);
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onPlayerUpdate(TickEvent.PlayerTickEvent event)
	{
		// This block has no phase test, so on the server it runs in both the START and END phases
		// of every tick.
		if(!event.player.field_70170_p.field_72995_K && event.player instanceof ServerPlayerEntity)
		{
			ServerPlayerEntity player = (ServerPlayerEntity)event.player;
			// Without Stamina-Up, field_70138_W is reset to getStepAssistValue(false) only when it
			// is above 1.0, so lower values set elsewhere are kept; with the perk it is set from
			// getStepAssistValue(true) every time.
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
			
			/** 
			 * Determine the step assist value depending if they 
			 * have a specific perk or not 
			 */
			if(exPlayer != null)
				if(!exPlayer.hasPerk(ModPerk.STAMINA_UP.getName()) && player.field_70138_W > 1.0F)
					player.field_70138_W = exPlayer.getStepAssistValue(false);
				else if(exPlayer.hasPerk(ModPerk.STAMINA_UP.getName()))
					player.field_70138_W = exPlayer.getStepAssistValue(true);

		}
		
		// The return below leaves the whole method, but the step-assist block above has already
		// run by then.
		if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K && event.player instanceof ServerPlayerEntity)
		{
			//Only worry about updating every 10 ticks so only continue if the world ticks are a multiple of 10
			if(event.player.field_70170_p.func_82737_E() % 10 != 0)
				return;
			
			ServerPlayerEntity player = (ServerPlayerEntity)event.player;
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
			if(exPlayer != null)
				if(exPlayer.hasPerk(ModPerk.JUGGERNOG.getName()))
				{
					// diff is func_110138_aP() minus func_110143_aJ(), so amount works out to
					// func_110143_aJ() clamped to [0, func_110138_aP()]; with 20 and 14, diff is 6
					// and amount is 14.
					float diff = player.func_110138_aP() - player.func_110143_aJ();
					float amount = MathHelper.func_76131_a(player.func_110138_aP() - diff, 0, player.func_110138_aP());
					// A zero result is never written back.
					if(amount > 0)
						player.func_70606_j(amount);
				}
		}
	}
	
	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event)
	{		
		// This event fires on both sides, so only the cooldown loop below checks the side; the
		// Bounce Moonshine effects are applied on both.
		if (event.getEntityLiving() instanceof PlayerEntity)
		{	
			PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
			
			if(exPlayer != null)
			{
				/** 
				 * Sync Capabilities to client
				 */
				if (exPlayer.needsSync)
				{
					// The flag is cleared only after sending, so changes that set needsSync again
					// are sent on the next update.
					exPlayer.sendToClient();
					exPlayer.needsSync = false;
				}
				
				// Recharged on the server only; the client gets the values through the cooldown sync.
				for(IPerk perk : exPlayer.getAllPerks()) {
					// A perk recharges only while both its current cooldown and its charges are
					// below their maximums; once charges are full, ticking stops.
					if(perk instanceof PerkCooldown && !player.field_70170_p.field_72995_K) {
						PerkCooldown cooldown = (PerkCooldown)perk;
						//currently making all cooldown perks act as charges
						if(cooldown.getCurrentCooldown() < cooldown.getCooldown() && cooldown.getCharges() < cooldown.getMaxCharges())
							cooldown.onTickCoolDown(player);
					}
				}
				
				if(exPlayer.hasPerk(ModPerk.BOUNCE_MOONSHINE.getName())) {
					// Both effects are re-applied on every update, so they stay active for as long
					// as the perk is held; the first is ambient with particles hidden.
					player.func_195064_c(new EffectInstance(Effects.field_76430_j, PerkUtil.getTimeSec(5), 2, true, false));
					player.func_195064_c(new EffectInstance(Effects.field_204839_B, PerkUtil.getTimeSec(2)));
				}
			}
		}
	}
	
	/**
	 * Death state shared between onDeath and onRespawn, kept per player by UUID. onDeath sets
	 * these values and onRespawn reads them, then clears the two flags once it has handled them.
	 */
	Set<UUID> dropToken = new HashSet<>();
	/**
	 * Death block position for Quick Revive, stored only when that perk was held.
	 */
	Map<UUID, BlockPos> deathPos = new HashMap<>();
	/**
	 * Filled for every player death that has ExtendedPlayer data, whatever perks were held.
	 */
	Map<UUID, String> dimName = new HashMap<>();
	int dimID;
	Set<UUID> dropTombStone = new HashSet<>();
	/**
	 * Perks saved at death for the Tombstone token, minus Tombstone Soda and Quick Revive.
	 */
	Map<UUID, List<IPerk>> tempPerk = new HashMap<>();
	
	@SubscribeEvent
	public void onDeath(LivingDeathEvent event)
	{
		if (event.getEntityLiving() instanceof PlayerEntity)
		{	
			PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
			
			if(exPlayer != null)
			{
				// Built from the exact coordinates, so it is the block the player stood in.
				BlockPos pos = new BlockPos(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
				UUID id = player.func_110124_au();
				
				//Get the dimension name
				// Kept so onRespawn can compare it with the dimension the player respawns in. A
				// mismatch gives no respawn token.
				dimName.put(id, player.field_70170_p.func_234923_W_().func_240901_a_().func_110623_a());
				
				//Check for Quick Revive
				if(exPlayer.hasPerk(ModPerk.QUICK_REVIVE.getName())) {
					dropToken.add(id);
					deathPos.put(id, pos);
				}
				
				//Check for Tombstone
				if(exPlayer.hasPerk(ModPerk.TOMBSTONE_SODA.getName())) {
					dropTombStone.add(id);
					tempPerk.put(id, exPlayer.getAllPerks());
					// remove works by object equality on the IPerk instances, while hasPerk checks
					// names, so the registered ModPerk objects must be the ones held in the list.
					tempPerk.get(id).remove(ModPerk.TOMBSTONE_SODA);
					
					if(exPlayer.hasPerk(ModPerk.QUICK_REVIVE.getName()))
						tempPerk.get(id).remove(ModPerk.QUICK_REVIVE);
				}
				
				// The perk checks above run before exPlayer.onDeath, so they read the perk state
				// as it was when the event fired.
				exPlayer.onDeath(player);
			}
		}
	}
		
	@SubscribeEvent
	public void onLivingDropsEvent(LivingDropsEvent event) {
		LivingEntity entity = event.getEntityLiving();
		DamageSource source = event.getSource();
		// The bag is dropped at this block position, not at the entity's exact position.
		BlockPos pos = entity.func_233580_cy_();  

		// Only kills whose func_76346_g() source is a player can drop a bag.
		if (source.func_76346_g() instanceof PlayerEntity) {

			PlayerEntity player = (PlayerEntity) source.func_76346_g();
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
			if (exPlayer != null) {
				// nextInt(101) yields 0 to 100, and 80 to 100 pass: 21 of 101 outcomes, about
				// 20.8%.
				if (exPlayer.hasPerk(ModPerk.VULTURE_AID.getName())) {
					//add config control to this
					if (random.nextInt(100 + 1) >= 80) { // 20%

						ScavengerBag bag = ModItems.VULTURE_SCAVENGERBAG; 
						ItemStack stack = new ItemStack(bag);

						// Adding 0.5 to each axis centres the drop in the block.
						ItemEntity drop = new ItemEntity(entity.field_70170_p, pos.func_177958_n() + 0.5D,
								pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
						event.getDrops().add(drop);
					}
					// Leaves the handler whether or not the roll succeeded.
					return;
				}
			}
		}
	}
	
	boolean flag = false;
	
	@SubscribeEvent
	public void onRespawn(PlayerEvent.PlayerRespawnEvent event)
	{
		// On an End-conquered respawn nothing is handed out, and both flags stay set for a later
		// respawn.
		if (!event.isEndConquered())
		{
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(event.getPlayer());
			UUID id = event.getPlayer().func_110124_au();
			
			if(exPlayer != null)
			{
				
				// dimName was written in the same onDeath call as this flag, so the lookup below
				// has a value.
				if(dropToken.contains(id)) {
					World world = event.getPlayer().field_70170_p;
					
					String newDimName = world.func_234923_W_().func_240901_a_().func_110623_a();
					// Compares the string stored at death with the one read the same way now; on a
					// match, a token holding deathPos is given.
					if(dimName.get(id).equals(newDimName)) {
						RespawnToken token = ModItems.RESPAWN_TOKEN;
						ItemStack stack = new ItemStack(token);
						
						((RespawnToken)stack.func_77973_b()).setPos(event.getPlayer(), deathPos.get(id), stack);
						
						event.getPlayer().func_191521_c(stack);
						dropToken.remove(id);
					}
					else {
						// On a mismatch the flag is still cleared, so the chance is lost and only
						// the chat message is sent.
						dropToken.remove(id);
						event.getPlayer().func_145747_a(new StringTextComponent("Quick Revive does not work across different dimensions"), event.getPlayer().func_110124_au());
					}
				}
				
				//Give the tombstone token holding the perks saved on death
				if(dropTombStone.contains(id) && !flag) {
					// The token gets the perks saved in tempPerk; the flag is removed afterwards,
					// but the map entry is left in place.
					TombstoneToken token = ModItems.TOMBSTONE_TOKEN;
					ItemStack stack = new ItemStack(token);
					((TombstoneToken)stack.func_77973_b()).setPerkAndPlayer(event.getPlayer(), tempPerk.get(id), stack);
							
					event.getPlayer().func_191521_c(stack);
					dropTombStone.remove(id);
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onJumping(LivingEvent.LivingJumpEvent event)
	{
	}
	
	@SubscribeEvent
	public void onFall(LivingFallEvent event)
	{	
		// Fall reactions run only on the server.
		if(!event.getEntityLiving().field_70170_p.field_72995_K && event.getEntityLiving() instanceof PlayerEntity)
		{	
			PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
			
			if(exPlayer != null)
			{
				if(exPlayer.hasPerk(ModPerk.BOUNCE_MOONSHINE.getName()))
					player.func_195064_c(new EffectInstance(Effects.field_204839_B, PerkUtil.getTimeSec(2)));
				
				// PhD Flopper needs a fall longer than 2 and func_213453_ef() to be true; a 2.5
				// fall qualifies. It makes a power-4 explosion that breaks no blocks, and the
				// canceled event skips the fall.
				if(exPlayer.hasPerk(ModPerk.PHD_FLOPPER.getName()) && event.getDistance() > 2 && player.func_213453_ef()) {
					player.field_70170_p.func_217385_a(player, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 4f, Explosion.Mode.NONE);
					event.setCanceled(true);
				}
			}
		}
	}
	
	@SubscribeEvent
	public void entityHurt(LivingHurtEvent event)
	{	
		/**
		 * Deadshot Daiquiri
		 */
		if(event.getSource().func_76352_a() && event.getSource().func_76346_g() instanceof PlayerEntity)
		{
			// Only func_76352_a sources with a player behind them get the Deadshot bonus.
			PlayerEntity player = (PlayerEntity) event.getSource().func_76346_g();
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
			if(exPlayer != null)
				if(exPlayer.hasPerk(ModPerk.DEADSHOT_DAIQUIRI.getName())) {
					// Adds 35%, so 4 damage becomes 5.4.
					event.setAmount(event.getAmount() + event.getAmount() * 0.35f);
				}
		}
		/**
		 * Berserker bypass Wither and Ender Dragon
		 */
		if(event.getSource().func_76346_g() instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity) event.getSource().func_76346_g();
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
			if(exPlayer != null) {
				// A player under the berserker effect sets any hit to 100000000, except on a
				// Wither or Ender Dragon, where the empty branch leaves the amount unchanged.
				if(player.func_70644_a(ModEffects.berserker)) {
					if(event.getEntityLiving() instanceof WitherEntity || event.getEntityLiving() instanceof EnderDragonEntity)
						;
					else
						event.setAmount(100000000);
				}
			}
		}
		
		if (event.getEntityLiving() instanceof PlayerEntity)
		{	
			PlayerEntity player = (PlayerEntity)event.getEntityLiving();
			ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
			
			// The checks below run in order on one amount, so earlier steps change later tests; an
			// earlier step that sets 0 keeps Dying Wish and Who's Who from firing unless
			// func_110143_aJ() is already 0 or less.
			if(exPlayer != null)
			{
				/**
				 * Who's Who - no damage taken while the effect is active
				 */
				if(player.func_70644_a(ModEffects.whoswho))
					event.setAmount(0.0F);
				/**
				 * Berserker - cancel incoming damage
				 */
				if(player.func_70644_a(ModEffects.berserker))
					event.setCanceled(true);
				/**
				 * PhD Flopper - no damage from explosive source
				 */
				if(exPlayer.hasPerk(ModPerk.PHD_FLOPPER.getName()) && event.getSource().func_94541_c())
					event.setAmount(0.0F);
								
				/**
				 * Toasted Whiskey - Build up charges with fire damage.
				 * If player is attacked by a living entity and has charges
				 * cause an explosion that ignites everything near by
				 */
				if (exPlayer.hasPerk(ModPerk.TOASTED_WHISKEY.getName())) {
					// The cast assumes the Toasted Whiskey perk object is a PerkBuildUp.
					PerkBuildUp perk = (PerkBuildUp) exPlayer.getPerk(ModPerk.TOASTED_WHISKEY.getName());
					
					// Fire damage adds one charge before the spend check, so a fire hit from a
					// living attacker can earn and spend a charge in the same event.
					if (event.getSource().func_76347_k())
						perk.onBuildUp(player, 1);
	
										
					if (event.getSource().func_76346_g() instanceof LivingEntity && perk.getCharges() > 0) {
						// A power-2 explosion that breaks no blocks, centred on the player.
						player.field_70170_p.func_217385_a(player, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 2f, Explosion.Mode.NONE);
					    // Every LivingEntity within getNearbyEntities(4, 4, player), apart from
					    // the player, gets func_70015_d(5).
					    List<Entity> entities = PerkUtil.getNearbyEntities(4, 4, player);
					    for(Entity e : entities)
					    	if(e instanceof LivingEntity && e != player) {
					    		e.func_70015_d(5);
					    	}
						// Only one charge is spent per hit, however many entities were affected.
						perk.decreaseCharge();
					}
				}	
				/**
				 * Widow's Wine create a Disappearingweb block
				 */
				if (exPlayer.hasPerk(ModPerk.WIDOWS_WINE.getName())) 
				{
					PerkCooldown cooldown = (PerkCooldown) exPlayer.getPerk(ModPerk.WIDOWS_WINE.getName());						
					if (event.getSource().func_76346_g() instanceof LivingEntity
								&& cooldown.getCharges() > 0) 
					{
						BlockState cobweb = ModBlocks.DISAPPEARING_WEB.func_176223_P();
						World world = player.field_70170_p;
						LivingEntity attacker = (LivingEntity) event.getSource().func_76346_g();
							
						// The web is placed only when func_175623_d is true at the attacker's
						// block; otherwise no charge is spent and damage is unchanged.
						if(world.func_175623_d(attacker.func_233580_cy_())) {
							world.func_175656_a(attacker.func_233580_cy_(), cobweb);
							TileEntity tile = world.func_175625_s(attacker.func_233580_cy_());
							// The placed block's tile, if it is a TimerTile, gets a timer of 250
							// and the owning player.
							if(tile instanceof TimerTile) {
								((TimerTile)tile).setTimer(250);
								((TimerTile)tile).setPlayerUUID(player);
							}
								
							cooldown.decreaseCharge();
							// The damage is cleared only when a web was placed.
							event.setAmount(0);
						}
					}
				}
				/**
				 * Electric Cherry - Shock the attacker and nearby entities
				 */
				if (exPlayer.hasPerk(ModPerk.ELECTRIC_CHERRY.getName())) 
				{
					PerkCooldown cooldown = (PerkCooldown) exPlayer.getPerk(ModPerk.ELECTRIC_CHERRY.getName());						
					if (event.getSource().func_76346_g() instanceof LivingEntity && cooldown.getCharges() > 0) 
					{
						// The charge is spent before the effects, one per hit.
						cooldown.decreaseCharge();
						LivingEntity entity = (LivingEntity)event.getSource().func_76346_g();
						// The attacker takes 2 damage from DamageSource.field_76377_j and is
						// shocked for 5 seconds.
						entity.func_70097_a(DamageSource.field_76377_j, 2f);
						entity.func_195064_c(new EffectInstance(ModEffects.shocked, PerkUtil.getTimeSec(5)));
					    List<Entity> entities = PerkUtil.getNearbyEntities(4, 4, player);
					    for(Entity e : entities)
					    	if(e instanceof LivingEntity && e != player && e != entity) {
					    		LivingEntity ent = (LivingEntity)e;
								ent.func_195064_c(new EffectInstance(ModEffects.shocked, PerkUtil.getTimeSec(5)));
					    	}
					}
				}
				/**
				 * Winter's Wail - Slows enemies around the player's radius when attacked
				 */
				if (exPlayer.hasPerk(ModPerk.WINTERS_WAIL.getName())) {
					PerkCooldown cooldown = (PerkCooldown) exPlayer.getPerk(ModPerk.WINTERS_WAIL.getName());						
					if (event.getSource().func_76346_g() instanceof LivingEntity && cooldown.getCharges() > 0) {
						cooldown.decreaseCharge();
						LivingEntity entity = (LivingEntity)event.getSource().func_76346_g();
						entity.func_70097_a(DamageSource.field_76377_j, 2f);
						// The attacker gets amplifier 8, while the others in range get 6, both for
						// 5 seconds.
						entity.func_195064_c(new EffectInstance(Effects.field_76421_d, PerkUtil.getTimeSec(5), 8));
					    List<Entity> entities = PerkUtil.getNearbyEntities(4, 4, player);
					    for(Entity e : entities)
					    	if(e instanceof LivingEntity && e != player && e != entity) {
					    		LivingEntity ent = (LivingEntity)e;
					    		ent.func_195064_c(new EffectInstance(Effects.field_76421_d, PerkUtil.getTimeSec(5), 6));
					    	}	
					}
				}
				/**
				 * Ender Gin - When attacked teleport randomly
				 */
				if (exPlayer.hasPerk(ModPerk.ENDER_GIN.getName())) {
					PerkCooldown cooldown = (PerkCooldown) exPlayer.getPerk(ModPerk.ENDER_GIN.getName());						
					if (event.getSource().func_76346_g() instanceof LivingEntity && cooldown.getCharges() > 0) 
					{
						cooldown.decreaseCharge();
						// Teleporting also cancels the hit by setting its amount to 0.
						PerkUtil.teleportRandomly(player);
						event.setAmount(0);
					}
				}
				/**
				 * Dying Wish -activate Berserker with 9 second duration
				 */
				if (exPlayer.hasPerk(ModPerk.DYING_WISH.getName())) 
				{
					// The lethal test uses the amount as left by the earlier steps; with 3 health
					// and 5 incoming damage it fires, gives berserker for 9 seconds and clears the
					// damage.
					PerkCooldown cooldown = (PerkCooldown) exPlayer.getPerk(ModPerk.DYING_WISH.getName());						
					if (event.getSource().func_76346_g() instanceof LivingEntity && cooldown.getCharges() > 0) 
						if (player.func_110143_aJ() - event.getAmount() <= 0)
						{
							player.func_195064_c(new EffectInstance(ModEffects.berserker, PerkUtil.getTimeSec(9)));
							cooldown.decreaseCharge();
							event.setAmount(0);
						}
				}
				/**
				 * Who's Who - When the player's health would reach 0 revive with 1 hp,
				 * invisibility and resistance, and gain the Who's Who effect for 5 seconds.
				 * The perk is removed afterwards
				 */
				if (exPlayer.hasPerk(ModPerk.WHOS_WHO.getName())) 
					if (player.func_110143_aJ() - event.getAmount() <= 0)
					{
						// Triggers on any lethal amount, whatever the source, sets health through
						// func_70606_j(1f) and clears the hit. The perk is removed so it works
						// once.
						player.func_70606_j(1f);
						event.setAmount(0f);
						player.func_195064_c(new EffectInstance(Effects.field_76441_p, PerkUtil.getTimeSec(10)));
						player.func_195064_c(new EffectInstance(Effects.field_76429_m, PerkUtil.getTimeSec(10), 10));
						player.func_195064_c(new EffectInstance(ModEffects.whoswho, PerkUtil.getTimeSec(5)));								
						exPlayer.removePerk(ModPerk.WHOS_WHO.getName());
					}
			}	
		}
	}
	
	@SubscribeEvent
	public void onAttack(AttackEntityEvent event)
	{	
	}
		
	@SubscribeEvent
	public void onExplosion(ExplosionEvent event)
	{	
	}
	
	@SubscribeEvent
	public void arrowHit(ProjectileImpactEvent event)
	{
		RayTraceResult result = event.getRayTraceResult();
		
		// Only entity hits are handled; block hits are ignored.
		if (!(result instanceof EntityRayTraceResult))
			return;

		Entity arrow = event.getEntity();
		if (!(arrow instanceof AbstractArrowEntity))
			return;

		// Arrows whose func_234616_v_() is not a player are ignored.
		Entity shooter = ((AbstractArrowEntity) arrow).func_234616_v_();
		if (!(shooter instanceof PlayerEntity))
			return;

		PlayerEntity player = (PlayerEntity) shooter;
		if (player == null)
			return;

		ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
		if (exPlayer != null && exPlayer.hasPerk(ModPerk.ELEMENTAL_POP.getName())) 
		{
			EntityRayTraceResult hitResult = (EntityRayTraceResult) result;
			if (!(hitResult.func_216348_a() instanceof LivingEntity))
				return;

			LivingEntity hitEntity = (LivingEntity) hitResult.func_216348_a();			
			// One roll from 0 to 99; 60 to 99 (40%) apply nothing.
			int chance = random.nextInt(100);
			
			//Apply a potion effect to the hit entity depending on the roll
			if (chance < 60)// => 60%
			{
				// 0 to 9, 12 to 19, 22 to 29, 32 to 39, 42 to 49, 52 to 54 and 57 to 59 each map
				// to one effect. The boundary values 10, 11, 20, 21, 30, 31, 40, 41, 50, 51, 55
				// and 56 reach the final else.
				if (chance < 10)
					hitEntity.func_195064_c(new EffectInstance(Effects.field_76433_i, 1, 1));// 0-9
				else if (chance > 11 && chance < 20)
					hitEntity.func_195064_c(new EffectInstance(Effects.field_76432_h, 1, 1));// 12-19
				else if (chance > 21 && chance < 30)
					hitEntity.func_195064_c(new EffectInstance(Effects.field_76436_u, PerkUtil.getTimeSec(3), 1));// 22-29
				else if (chance > 31 && chance < 40)
					hitEntity.func_195064_c(new EffectInstance(Effects.field_76437_t, PerkUtil.getTimeSec(3), 1));// 32-39
				else if (chance > 41 && chance < 50)
					hitEntity.func_195064_c(new EffectInstance(Effects.field_76421_d, PerkUtil.getTimeSec(3), 1));// 42-49
				else if (chance > 51 && chance < 55)
					hitEntity.func_195064_c(new EffectInstance(Effects.field_82731_v, PerkUtil.getTimeSec(3), 1)); // 52-54
				else if (chance > 56)
					hitEntity.func_195064_c(new EffectInstance(Effects.field_76419_f, PerkUtil.getTimeSec(3), 1));// 57-59
				else
					hitEntity.func_195064_c(new EffectInstance(Effects.field_76440_q, PerkUtil.getTimeSec(3), 1));// remaining values
			}
		}
	}
	
	@SubscribeEvent
	public void onFOVUpdate(FOVUpdateEvent event)
	{
		// Stamina-Up fixes the field of view at 1.0, whatever value the event had worked out.
		PlayerEntity player = event.getEntity();
		
		ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
		if(exPlayer != null)
		{
			if(exPlayer.hasPerk(ModPerk.STAMINA_UP.getName()))
				event.setNewfov(1.0F);
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onTextGameOverlay(RenderGameOverlayEvent.Text event)
	{
		RayTraceResult mouseOver = Minecraft.func_71410_x().field_71476_x;
		
		if(mouseOver instanceof BlockRayTraceResult)
		{
			World world = Minecraft.func_71410_x().field_71441_e;
			BlockPos pos = ((BlockRayTraceResult)mouseOver).func_216350_a();
			BlockState bs = world.func_180495_p(pos);
			Block block = bs.func_177230_c();
			// The lines start empty, so a block without matching info still adds three blank
			// lines.
			String line1 = "";
			String line2 = "";
			String line3 = "";
			
			if(block instanceof BasicPerkMachineBlock)
			{
				TileEntity tileentity = world.func_175625_s(pos);
				if(tileentity != null && tileentity instanceof BasicPerkMachineTile)
				{
					BasicPerkMachineTile tile = (BasicPerkMachineTile)tileentity;
					if(tile.getAssignedPerk() != null)
					{		
						String translate = tile.getAssignedPerk().getTranslationKey();
				        TranslationTextComponent text = new TranslationTextComponent(translate);
				        line1 = "Perk Name: " + text.getString();
				        line2 = "Costs: " + tile.getAssignedPerk().getCost() + " Levels";
					}
				}
			}
			else if(block instanceof ModelPerkMachineVariantBlock)
			{
				TileEntity tileentity = world.func_175625_s(pos);
				if(tileentity != null && tileentity instanceof ModelPerkMachineTile)
				{
					ModelPerkMachineTile tile = (ModelPerkMachineTile)tileentity;
					if(tile.getAssignedPerk() != null)
					{		
						String translate = tile.getAssignedPerk().getTranslationKey();
				        TranslationTextComponent text = new TranslationTextComponent(translate);
				        line1 = "Perk Name: " + text.getString();
				        line2 = "Costs: " + tile.getAssignedPerk().getCost() + " Levels";
					}
				}
			}
			else if(block instanceof DerWunderFizzBlock)
			{
				TileEntity tileentity;
				
				//The tile entity lives in the bottom half of the machine
				if(DerWunderFizzBlock.isTop(world, pos))
					tileentity = world.func_175625_s(pos.func_177977_b());
				else
					tileentity = world.func_175625_s(pos);
				
				// The tile is read from the block below when isTop reports the top half, so both
				// halves show the same info.
				if(tileentity != null && tileentity instanceof DerWunderfizzTile)
				{
					DerWunderfizzTile tile = (DerWunderfizzTile)tileentity;
					TranslationTextComponent text = new TranslationTextComponent("block.perkacola.der_wunderfizz");
					line1 = text.getString();
					
					// When no bottles are left, the refill cost from config is shown instead of
					// the normal cost.
					if(tile.getNumOfBottles() > 0)
						line2 = "Costs: " + PerkAColaConfig.COMMON.wunderfizzCost.get() + " Levels";
					else
						line2 = "Costs " + PerkAColaConfig.COMMON.wunderfizzCostToRefill.get() + " Levels to refill when empty";
					// Shown as current bottles over the configured number of uses, e.g. 3/10.
					line3 = "Capacity " + tile.getNumOfBottles() + "/" + PerkAColaConfig.COMMON.wunderfizzNumOfUse.get();
				}
			}
			else if(block instanceof PerkAHolicBlock)
			{
				PerkAHolicBlock perkMachine = (PerkAHolicBlock)block;
				TileEntity tileentity = world.func_175625_s(pos);
				if(tileentity != null && tileentity instanceof PerkAHolicTile)
				{
					TranslationTextComponent text = new TranslationTextComponent("block.perkacola.perkaholic_machine");
					line1 = text.getString();
					// The cost shown comes from the block, not the tile; the tile is only checked
					// to exist.
					line2 = "Base Cost: " + perkMachine.getCost() + " Levels";
				}
			}
			else if(block instanceof ResetDetoxBlock)
			{
				ResetDetoxBlock perkMachine = (ResetDetoxBlock)block;
				TileEntity tileentity = world.func_175625_s(pos);
				if(tileentity != null && tileentity instanceof ResetDetoxTile)
				{
					TranslationTextComponent text = new TranslationTextComponent("block.perkacola.reset_detox_machine");
					line1 = text.getString();
					line2 = "Base Cost: " + perkMachine.cost + " Levels";
				}
			}
						
			// A config value of 0 puts the lines on the left column; any other value puts them on
			// the right.
			if(PerkAColaConfig.CLIENT.PerkMachineInfoLocation.get() == 0){
				event.getLeft().add(line1);    
				event.getLeft().add(line2);
				event.getLeft().add(line3);
			}
			else{
				event.getRight().add(line1);    
				event.getRight().add(line2);
				event.getRight().add(line3);
			}
		}
	}

	/**
	 * Created on first use and shared by every render after that; it is refilled each frame by
	 * setData.
	 */
	private static GuiPerkOverlay perkOverlay;
	
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onGameOverlay(RenderGameOverlayEvent.Post event)
	{
		// Draws only once per frame, on the ALL element, and only while field_71462_r is null.
		if(event.getType() == RenderGameOverlayEvent.ElementType.ALL && Minecraft.func_71410_x().field_71462_r == null)
		{
			Minecraft minecraft = Minecraft.func_71410_x();
            PlayerEntity player = minecraft.field_71439_g;
            ExtendedPlayer exPlayer = ExtendedPlayer.getPlayer(player);
            if(exPlayer != null)
            {
            	// Nothing is drawn while the player holds no perks.
            	if(exPlayer.getAllPerks().size() > 0)
            	{
            		if(perkOverlay == null)
            			perkOverlay = new GuiPerkOverlay(0, 0, null);
            		
            		// x is 2 and y is 18 above func_198087_p(), so the row tracks window resizes.
            		perkOverlay.setData(2, event.getWindow().func_198087_p()-18, exPlayer.getAllPerks());
            		
            		// Push and pop keep the matrix change inside the draw, and the colour is reset
            		// to opaque white so a leftover tint doesn't reach the icons.
            		GL11.glPushMatrix();
            		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);	
            		perkOverlay.draw(event.getMatrixStack());
            		GL11.glPopMatrix();

            	}
            }
            
			
		}
	}

}
