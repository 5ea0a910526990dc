/*
 * Keeps each player's perk state: the perks held, keyed by name, a perk limit, and the attribute
 * modifiers that some perks add. getPlayer finds the instance for a player. When the world's
 * field_72995_K flag is set it uses the static client map; otherwise it uses the EXTENDED_PLAYER
 * capability and caches the result in serverExtendedPlayers. Methods that change the held perks
 * push the limit and the perk list to the client through sendToClient. backupPlayer stores the NBT
 * under the player's func_110124_au string, and the next server-side setPlayer for that key reads
 * it back and deletes it, so each backup is applied at most once.
 */
package com.talnolio.perkacola.common.player;

import com.talnolio.perkacola.PerkACola;
import com.talnolio.perkacola.common.capabilities.IExtendedPlayer;
import com.talnolio.perkacola.common.config.PerkAColaConfig;
import com.talnolio.perkacola.common.core.reg.ModPerk;
import com.talnolio.perkacola.common.network.SyncPlayerPerkLimit;
import com.talnolio.perkacola.common.network.SyncPlayerPerks;
import com.talnolio.perkacola.common.perk.IPerk;
import com.talnolio.perkacola.common.perk.PerkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.Constants;

public class ExtendedPlayer implements IExtendedPlayer{

	/**
	 * addModifiers and removeModifier build modifiers with these same fixed ids, so a removal
	 * matches the modifier that was added.
	 */
	private static final UUID HEALTH_MODIFIER = UUID.fromString("d4b271cf-5b1b-4b6b-a5ef-7d302c4890b3");
	private static final UUID SPEED_MODIFIER = UUID.fromString("3abdc48e-bade-4ba5-8584-ef9d8019dfec"); 
	private static final UUID DAMAGE_MODIFIER = UUID.fromString("cd438d4b-6938-40b1-bf03-93be4c9ccc31"); 
	private static final UUID DAMAGE_SPEED_MODIFIER = UUID.fromString("d0c3c1e9-b311-4727-87b6-e7ca67094aad");
	
	/**
	 * Both maps are keyed by the PlayerEntity object itself, so a new entity object for the same
	 * player gets its own entry.
	 */
	public static Map<PlayerEntity, ExtendedPlayer> clientExtendedPlayers = new HashMap<>();
	public static Map<PlayerEntity, ExtendedPlayer> serverExtendedPlayers = new HashMap<>();
	/**
	 * Keyed by the func_110124_au string rather than the entity, so a backup can be claimed by a
	 * different entity object with the same key.
	 */
	public static Map<String, CompoundNBT> backupNBTTags = new HashMap<>();

    public Map<String, IPerk> perkMap = new HashMap<>();
    public PlayerEntity player;
    /**
     * Starts at the configured value; readNBT never lowers it below that value.
     */
    private int perkLimit = PerkAColaConfig.COMMON.perkLimit.get();
    public boolean needsSync = true;

    /**
     * Returns null only for a null player, or on the server side when the capability is absent and
     * no cached instance exists. On the client side it always returns an instance, creating one on
     * first lookup.
     */
    public static ExtendedPlayer getPlayer(PlayerEntity player) {
        if (player == null) {
            return null;
        }
        
        if (player.field_70170_p.field_72995_K) {
        	if (clientExtendedPlayers.containsKey(player)) {
        		ExtendedPlayer extendedPlayer = clientExtendedPlayers.get(player);   
        		// On the client side setPlayer only reassigns the field, so calling it on every
        		// hit costs nothing.
        		extendedPlayer.setPlayer(player);
        		return extendedPlayer;
            } else {  
         	   ExtendedPlayer extendedPlayer = new ExtendedPlayer();
               extendedPlayer.setPlayer(player);
               clientExtendedPlayers.put(player, extendedPlayer);
               return extendedPlayer;
            }
        } else {
        	   IExtendedPlayer iExtendedPlayer = player.getCapability(PerkACola.EXTENDED_PLAYER, null).orElse(null);

               if (iExtendedPlayer instanceof ExtendedPlayer) {
                   ExtendedPlayer extendedPlayer = (ExtendedPlayer) iExtendedPlayer;

                   // Refreshing the cache on each server lookup keeps the fallback below pointing
                   // at the latest capability instance.
                   serverExtendedPlayers.put(player, extendedPlayer);

                   // setPlayer is skipped when the entity is unchanged, so backupNBTTags is only
                   // checked when a new entity is bound.
                   if (extendedPlayer.getPlayer() != player) {
                       extendedPlayer.setPlayer(player);
                   }

                   return extendedPlayer;
               } else {
                   if (serverExtendedPlayers.containsKey(player)) {
                       return serverExtendedPlayers.get(player);
                   }

                   return null;
               }
        }
    }

    /**
     * Does nothing while no player is bound. A second backup for the same key replaces the first.
     */
    public void backupPlayer() {
        if (player != null) {
            CompoundNBT nbtTagCompound = new CompoundNBT();

            writeNBT(nbtTagCompound);

            backupNBTTags.put(player.func_110124_au().toString(), nbtTagCompound);
        }
    }

    /**
     * player must be non-null, since it is dereferenced at once. A restore goes through readNBT,
     * which replaces the held perks and the limit.
     */
    public void setPlayer(PlayerEntity player) {
        this.player = player;

        if (this.player.field_70170_p.field_72995_K) {
            return;
        }
        
        if (backupNBTTags.containsKey(this.player.func_110124_au().toString())) {
        	readNBT(backupNBTTags.get(this.player.func_110124_au().toString()));
            backupNBTTags.remove(this.player.func_110124_au().toString());
        }
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    /**
     * removePerks sends no sync message itself.
     */
    public void onDeath(PlayerEntity playerIn) {
        removePerks(playerIn);
    }

    /**
     * Returns false for null, for a perk named "dummy", or when the held count has reached the
     * limit. The limit check comes first, so re-adding a perk already held fails at the limit:
     * with a limit of 4 and 4 perks held, the call returns false.
     */
    public boolean addPerkToPlayer(IPerk perk) {
    	
    	if(perk == null) {
    		return false;
    	}
    	
        if (perk.getName().equals("dummy")) {
            return false;
        }
        
        if (perkMap.size() >= perkLimit) {
            return false;
        }
        
        // Keyed by name, so adding a perk already held replaces it without growing the map, and
        // its modifiers, already applied, are not applied again.
        if (perkMap.put(perk.getName(), perk) == null)
        	addModifiers(perk, player);
        
        // Sent on every successful add, including each perk restored by readNBT.
        sendToClient();
        
        return true;
    }
    
    /**
     * Copies every entry of TotalPerkMap, whatever perkLimit is, and bypasses addPerkToPlayer.
     */
    public void addAllPerksToPlayer() {
    	perkMap.clear();
    	perkMap.putAll(PerkManager.TotalPerkMap);
    	sendToClient();
    }

    public IPerk getPerk(String name) {
        return perkMap.get(name);
    }

    public boolean hasPerk(String name) {
        if (!perkMap.containsKey(name)) {
            return false;
        }

        return true;
    }

    /**
     * Returns a copy, so removePerks and clearPerks can loop over it while changing perkMap.
     */
    public List<IPerk> getAllPerks() {
        return new ArrayList<>(perkMap.values());
    }

    public void removePerk(String perkName) {
        if (perkMap.containsKey(perkName)) {
            // Modifiers are removed before the entry, because getPerk needs the entry to still be
            // present.
            removeModifier(getPerk(perkName), player);
            perkMap.remove(perkName, getPerk(perkName));
            sendToClient();
        }
    }

    /**
     * Uses the given playerIn rather than the bound player when removing modifiers.
     */
    public void removePerks(PlayerEntity playerIn) {
    	
        for (IPerk perk : getAllPerks()) {
            perkMap.remove(perk.getName(), perk);
            removeModifier(perk, playerIn);
        }
    }

    /**
     * Modifiers are removed for every held perk before the map is emptied, then a single sync is
     * sent.
     */
    public void clearPerks() {
        for (IPerk perk : getAllPerks()) {
            removeModifier(perk, player);
        }
    	perkMap.clear();
        sendToClient();
    }

    /**
     * No bounds are enforced; the value can drop below the held count, which makes atPerkLimit
     * report true.
     */
    public void increasePerkLimit() {
        perkLimit++;
    }

    public void decreasePerkLimit() {
        perkLimit--;
    }

    public int getPerkLimit() {
        return perkLimit;
    }
    
    public void setPerkLimit(int val) {
    	perkLimit = val;
    }
    
    public void resetPerkLimit() {
    	perkLimit = PerkAColaConfig.COMMON.perkLimit.get();
    }
    
    public void setMaxPerkLimit() {
    	perkLimit = PerkManager.getMaxPerkAmount();
    }

    /**
     * True when size >= perkLimit, so a limit lowered under the held count keeps it true until
     * perks are removed.
     */
    public boolean atPerkLimit() {
    	
        if (perkMap.size() < perkLimit) {
            return false;
        }

        return true;
    }
    
    /**
     * Perks are compared by identity with the ModPerk instances, so any other perk adds no
     * modifier. Modifiers are applied only when field_72995_K is unset.
     */
    public void addModifiers(IPerk perk, PlayerEntity player) {
    	if(player == null) {
    		return;
    	}
    	
    	if (perk == ModPerk.JUGGERNOG) {
    		int extraHealth = 30;
    		
    		if(!player.field_70170_p.field_72995_K) {
    			ModifiableAttributeInstance health = player.func_110148_a(Attributes.field_233818_a_);
    			health.func_233769_c_(new AttributeModifier(HEALTH_MODIFIER, "perkacola:juggernog_hearts", extraHealth, Operation.ADDITION));
    		}
        }
    	
    	if(perk == ModPerk.STAMINA_UP) {
    		float extraSpeed = 1.01F;
    		
    		if(!player.field_70170_p.field_72995_K) {
    			ModifiableAttributeInstance speed = player.func_110148_a(Attributes.field_233821_d_);
    			speed.func_233769_c_(new AttributeModifier(SPEED_MODIFIER, "perkacola:stamina_speed", extraSpeed, Operation.MULTIPLY_BASE));
    		}
    	}
    	
    	if(perk == ModPerk.CRUSADER_ALE) {
    		float extraDmg = 0.5f;
    		
    		if(!player.field_70170_p.field_72995_K) {
    			ModifiableAttributeInstance damage = player.func_110148_a(Attributes.field_233823_f_);
    			damage.func_233769_c_(new AttributeModifier(DAMAGE_MODIFIER, ":crusader_damage",extraDmg, Operation.ADDITION));
    			ModifiableAttributeInstance speedDamage = player.func_110148_a(Attributes.field_233825_h_);
    			speedDamage.func_233769_c_(new AttributeModifier(DAMAGE_SPEED_MODIFIER, ":crusader_damage_speed", extraDmg, Operation.ADDITION));
    		}
    	}
    }
    
    /**
     * Uses the same ids and values as addModifiers. player must be non-null when one of the
     * matched perks is passed.
     */
    public void removeModifier(IPerk perk, PlayerEntity player) {
    	if (perk == ModPerk.JUGGERNOG) {
    		int extraHealth = 30;
    		
    		if(!player.field_70170_p.field_72995_K) {
    			ModifiableAttributeInstance health = player.func_110148_a(Attributes.field_233818_a_);
    			health.func_111124_b(new AttributeModifier(HEALTH_MODIFIER, "perkacola:juggernog_hearts", extraHealth, Operation.ADDITION));
    		}
        }
    	
    	if(perk == ModPerk.STAMINA_UP) {
    		float extraSpeed = 1.01F;
    		
    		if(!player.field_70170_p.field_72995_K) {
    			ModifiableAttributeInstance speed = player.func_110148_a(Attributes.field_233821_d_);
    			speed.func_111124_b(new AttributeModifier(SPEED_MODIFIER, "perkacola:stamina_speed", extraSpeed, Operation.MULTIPLY_BASE));
    		}
    	}
    	
    	if(perk == ModPerk.CRUSADER_ALE) {
    		float extraDmg = 0.5f;
    		
    		if(!player.field_70170_p.field_72995_K) {
    			ModifiableAttributeInstance damage = player.func_110148_a(Attributes.field_233823_f_);
    			damage.func_111124_b(new AttributeModifier(DAMAGE_MODIFIER, ":crusader_damage",extraDmg, Operation.ADDITION));
    			ModifiableAttributeInstance speedDamage = player.func_110148_a(Attributes.field_233825_h_);
    			speedDamage.func_111124_b(new AttributeModifier(DAMAGE_SPEED_MODIFIER, ":crusader_damage_speed", extraDmg, Operation.ADDITION));
    		}
    	}
	}
    
    /**
     * Depends only on the argument, not on perkMap: 1.25f when true, 0.60f when false.
     */
    public float getStepAssistValue(boolean hasStaminaUp) {
		if(hasStaminaUp) {
			return 1.25f;
		}
		
		return 0.60f;
	}

    /**
     * Sends the limit before the perk list. The cast holds because the method returns early when
     * field_72995_K is set.
     */
    public void sendToClient() {
        if (player != null) {
            if (player.field_70170_p.field_72995_K) {
                return;
            }   
            
            SyncPlayerPerkLimit limitMessage = new SyncPlayerPerkLimit(this.getPerkLimit());
            
            PerkACola.packetHandler.sendToPlayer(limitMessage, (ServerPlayerEntity) this.getPlayer());
            
            SyncPlayerPerks message = new SyncPlayerPerks(this.getAllPerks());
            
            PerkACola.packetHandler.sendToPlayer(message, (ServerPlayerEntity) this.getPlayer());
        }
    }

    /**
     * The stored limit is raised to the configured one if lower: with config 3, a stored 5 stays 5
     * and a stored 2 becomes 3.
     */
    public void readNBT(CompoundNBT nbtTagCompound){
    	int val = nbtTagCompound.func_74762_e("PerkLimit");
    	
    	if(PerkAColaConfig.COMMON.perkLimit.get() > val) {
    		setPerkLimit(PerkAColaConfig.COMMON.perkLimit.get());
    	}else {
    		setPerkLimit(val);
    	}
    	    	
        // Clears entries without calling removeModifier; each restored perk then goes through
        // addPerkToPlayer, which applies the limit set just above.
        perkMap.clear();

        // Only compound entries are read. Entries without "PerkName" are skipped.
        ListNBT perkListNBT = nbtTagCompound.func_150295_c("PerkList", Constants.NBT.TAG_COMPOUND);

        for (int id = 0; id < perkListNBT.size(); id++) {
            CompoundNBT nbtPerk = perkListNBT.func_150305_b(id);
            
            if(nbtPerk.func_74764_b("PerkName")) {
            	String perkName = nbtPerk.func_74779_i("PerkName");
            	
            	addPerkToPlayer(PerkManager.retrievePerk(perkName));
            	// Loads the entry's data into the instance returned by PerkManager.retrievePerk
            	// for that name.
            	PerkManager.retrievePerk(perkName).readFromNBT(nbtPerk);
            }
        }
    }

    public void writeNBT(CompoundNBT nbtTagCompound){
    	// PerkList holds one compound per perk: its "PerkName" and the perk's own data, which
    	// readNBT reads back from the same entry.
    	nbtTagCompound.func_74768_a("PerkLimit", perkLimit);
        ListNBT perkListNBT = new ListNBT();

        // The list order follows HashMap iteration, so it is not stable between saves.
        for (Map.Entry<String, IPerk> perkEntry : perkMap.entrySet()) {
            IPerk perk = perkEntry.getValue();
            CompoundNBT nbtPerk = new CompoundNBT();
            nbtPerk.func_74778_a("PerkName", perk.getName());
            perk.writeToNBT(nbtPerk);
            perkListNBT.add(nbtPerk);
        }

        nbtTagCompound.func_218657_a("PerkList", perkListNBT);
    }
}
