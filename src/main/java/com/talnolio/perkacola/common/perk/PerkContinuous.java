package com.talnolio.perkacola.common.perk;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;

/**
 * Perk with an on/off state and a cooldown counter. This class only stores them; nothing here
 * counts the cooldown down or up.
 */
public class PerkContinuous extends Perk
{
    private boolean active;     // Whether the perk is active or not
    private int currentCooldown;	// The perk's current cooldown
    private int maxCooldown;    // The perk's maximum cooldown

    /**
     * Creates a new instance and registers it in the PerkManager.
     *
     * @param name       The name and unique ID of the perk
     * @param cost       The cost of the perk
     * @param active     The active state of the perk
     * @param cooldown   The current cooldown of the perk
     * @param maxCooldown    The maximum cooldown of the perk
     */
    public PerkContinuous(String name, int cost, boolean active, int cooldown, int maxCooldown)
    {
        super(name, cost);
        this.active = active;
        this.currentCooldown = cooldown;
        this.maxCooldown = maxCooldown;
    }

    /**
     * Creates a new instance and registers it in the PerkManager. Assumes the
     * starting cooldown of the perk is its maximum cooldown.
     *
     * @param name               The name and unique ID of the perk
     * @param cost               The cost of the perk
     * @param maxCooldown    The maximum cooldown of the perk
     */
    public PerkContinuous(String name, int cost, int maxCooldown)
    {
        // Starts inactive, with the current cooldown equal to its maximum.
        this(name, cost, false, maxCooldown, maxCooldown);
    }

    /**
     * Returns the active state of the perk.
     * @return The active state of the perk
     */
    public boolean getActive() { return active; }

    /**
     * Returns the current cooldown of the perk.
     * @return The current cooldown
     */
    public int getCurrentCooldown() { return currentCooldown; }

    /**
     * Returns the maximum cooldown of the perk.
     * @return The maximum cooldown
     */
    public int getMaxCooldown() { return maxCooldown; }

    /**
     * Sets the current cooldown of the perk.
     *
     * @param value The new current cooldown of the perk
     */
    public void setCurrentCooldown(int value) { this.currentCooldown = value; }

    /**
     * Sets the active state of the perk.
     *
     * @param change The new state of the perk to change the current state to
     */
    public void setActive(boolean change) { this.active = change; }

    /**
     * Does not send anything to the client yet.
     *
     * @param player The player associated with the call
     */
    public void sendToClient(PlayerEntity player)
    {
        // Only the checks run. No message is sent in any branch, so calling this never updates the
        // client.
        if(player != null)
        {
            if (player.field_70170_p.field_72995_K) { return; }
        }
    }

    @Override
    public void readFromNBT(CompoundNBT nbtTagCompound)
    {
        // Each field is set only when func_74764_b passes for its key, and is kept otherwise. The
        // keys perkActive and currentCooldown must match writeToNBT.
        if(nbtTagCompound.func_74764_b("perkActive"))
        {
            setActive(nbtTagCompound.func_74767_n("perkActive"));
        }
        if(nbtTagCompound.func_74764_b("currentCooldown"))
        {
            setCurrentCooldown(nbtTagCompound.func_74762_e("currentCooldown"));
        }
    }

    @Override
    public void writeToNBT(CompoundNBT nbtTagCompound)
    {
        // maxCooldown is not saved. It always comes from the constructor.
        nbtTagCompound.func_74757_a("perkActive", this.active);
        nbtTagCompound.func_74768_a("currentCooldown", this.currentCooldown);
    }
}
