package com.talnolio.perkacola.common.perk;

import com.talnolio.perkacola.PerkACola;
import com.talnolio.perkacola.common.network.SyncPlayerPerkCooldown;
import com.talnolio.perkacola.common.util.PerkUtil;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

/**
 * Perk whose charges refill one at a time. Each tick, currentCooldown counts up toward cooldown,
 * and each time it gets there a missing charge is restored.
 */
public class PerkCooldown extends Perk
{
    private int numCharges;         // The current number of charges for the perk
    private int maxCharges;         // The maximum number of charges for the perk
    private int currentCooldown;    // The cooldown timer of the perk
    private int cooldown;           // The maximum cooldown of the perk

    /**
     * Creates a new instance and registers it in the PerkManager.
     *
     * @param name           The name and unique ID of the perk
     * @param cost           The cost of the perk
     * @param numCharges current number of charges for the perk
     * @param maxCharges maximum number of charges for the perk
     * @param currentCooldown    current cooldown of the perk
     * @param cooldown       The maximum cooldown for the perk
     */
    public PerkCooldown(String name, int cost, int numCharges, int maxCharges, int currentCooldown, int cooldown)
    {
        super(name, cost);
        this.numCharges = numCharges;
        this.maxCharges = maxCharges;
        this.currentCooldown = currentCooldown;
        this.cooldown = cooldown;
    }

    /**
     * Creates a new instance and registers it in the PerkManager. Assumes the
     * starting number of charges equals to its maximum charges and its current
     * cooldown equals to its maximum cooldown.
     *
     * @param name           The name and unique ID of the perk
     * @param cost           The cost of the perk
     * @param maxCharges max charges for the perk
     * @param cooldown       The maximum cooldown for the perk
     */
    public PerkCooldown(String name, int cost, int maxCharges, int cooldown)
    {
        // Starts full, with currentCooldown already at cooldown, so nothing refills until a charge
        // is spent.
        this(name, cost, maxCharges, maxCharges, cooldown, cooldown);
    }

    /**
     * Returns the current number of charges for the perk.
     * @return Current number of charges
     */
    public int getCharges() { return numCharges; }

    /**
     * Returns the maximum number of charges for the perk.
     * @return Maximum number of charges
     */
    public int getMaxCharges() { return maxCharges; }

    /**
     * Returns the current cooldown for perk.
     * @return Current cooldown
     */
    public int getCurrentCooldown() { return currentCooldown; }

    /**
     * Returns the maximum cooldown for perk.
     * @return The maximum cooldown
     */
    public int getCooldown() { return cooldown; }

    /**
     * Sets current number of charges to the perk.
     *
     * @param value New value of charges for the perk
     */
    public void setCharges(int value) { this.numCharges = value; }

    /**
     * Increases the current number of charges by 1. The current cooldown is
     * reset to 0, or set to the maximum cooldown once the charges are full.
     * If the current number of charges value is already maxed out, it does
     * nothing.
     */
    public void increaseCharge()
    {
        if(numCharges < maxCharges)
        {
            numCharges += 1;
            // While charges are still missing, the timer restarts from 0 for the next charge. Once
            // charges are full it stays at cooldown, so ticking stops counting.
            if(numCharges < maxCharges){
            	currentCooldown = 0;}
            else{
            	currentCooldown = cooldown;}
        }
    }

    /**
     * Decreases the current number of charges by 1 and sets the
     * current cooldown to 0. If the current number of charges  value is
     * already 0, it does nothing.
     */
    public void decreaseCharge()
    {
        if(numCharges <= 0)
        {
            return;
        }
        else
        {
            // Spending a charge restarts the refill timer even if it was partly done. For example,
            // 30 of 100 ticks goes back to 0.
            numCharges -= 1;
            currentCooldown = 0;
        }
    }

    /**
     * Setter that sets the cooldown for the perk.
     *
     * @param value New cooldown to set to the perk
     */
    public void setCurrentCooldown(int value) { this.currentCooldown = value; }

    // Progress step at which the cooldown is next synced to the client
    float factor = 1;

    /**
     * Counts the current cooldown up to the maximum cooldown. Once it is
     * reached and the perk is missing charges, a charge is restored.
     * The cooldown progress is synced to the client at intervals.
     *
     * @param player 		 The player associated with the call
     */
    public void onTickCoolDown(PlayerEntity player)
    {
    	// Counts up by one per call and stops at cooldown. A value set above cooldown is left as
    	// it is.
    	if(currentCooldown < cooldown)
        {
    		currentCooldown ++;
        }
    	
    	// At the end of the timer, a charge is restored only if one is missing. factor goes back
    	// to 1 first, so syncing restarts for the new cycle within this same call.
    	if(currentCooldown >= cooldown){
    		if(numCharges < maxCharges)
    		{
    			factor = 1;
    			this.increaseCharge();
    		}
    	}
    	
    	// A sync happens when PerkUtil.getPercentage passes for the current factor. factor then
    	// advances by 1, so each step sends at most once.
    	if(PerkUtil.getPercentage(factor, currentCooldown, cooldown)){
    		sendToClient(player);
    		factor += 1;
    	}
    }

    /**
     * Sends the current cooldown of the perk to the client.
     *
     * @param player The player to send the message to
     */
    public void sendToClient(PlayerEntity player)
    {
        if(player != null)
        {
        	// Nothing is sent while player.field_70170_p.field_72995_K is true. Past that check,
        	// player must be a ServerPlayerEntity for the cast.
        	if (player.field_70170_p.field_72995_K) { return; }
            SyncPlayerPerkCooldown message = new SyncPlayerPerkCooldown(this);
            PerkACola.packetHandler.sendToPlayer(message, (ServerPlayerEntity) player);
        }
    }

    @Override
    public void readFromNBT(CompoundNBT nbtTagCompound)
    {
        // Each value is set only when its key check passes. maxCharges and cooldown always come
        // from the constructor.
        if(nbtTagCompound.func_74764_b("numCharges"))
        {
            setCharges(nbtTagCompound.func_74762_e("numCharges"));
        }
        if(nbtTagCompound.func_74764_b("currentCooldown"))
        {
            setCurrentCooldown(nbtTagCompound.func_74762_e("currentCooldown"));
        }
    }

    @Override
    public void writeToNBT(CompoundNBT nbtTagCompound)
    {
        nbtTagCompound.func_74768_a("numCharges", this.numCharges);
        nbtTagCompound.func_74768_a("currentCooldown", this.currentCooldown);
    }
}
