package com.talnolio.perkacola.common.perk;

import com.talnolio.perkacola.PerkACola;
import com.talnolio.perkacola.common.network.SyncPlayerPerkBuildUp;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

/**
 * Perk that fills a buildup counter. When buildUp reaches maxBuildUp exactly, a charge is gained
 * and buildUp goes back to 0.
 */
public class PerkBuildUp extends Perk
{
    private int numCharges;
    private int maxCharges;
    private int buildUp;
    private int maxBuildUp;

    /**
     * Creates a new instance and registers it in the PerkManager.
     *
     * @param name         The name and unique ID of the perk
     * @param cost         The cost of the perk
     * @param numCharges   The current number of charges for the perk
     * @param maxCharges   The maximum number of charges for the perk
     * @param buildUp      The current buildup of the perk
     * @param maxBuildUp   The maximum buildup of the perk
     */
    public PerkBuildUp(String name, int cost, int numCharges, int maxCharges, int buildUp, int maxBuildUp)
    {
        super(name, cost);
        this.numCharges = numCharges;
        this.maxCharges = maxCharges;
        this.buildUp = buildUp;
        this.maxBuildUp = maxBuildUp;
    }

    /**
     * Creates a new instance and registers it in the PerkManager. Assumes the
     * starting buildup of the perk is 0.
     *
     * @param name       The name and unique ID of the perk
     * @param cost       The cost of the perk
     * @param maxCharges The maximum number of charges for the perk
     * @param maxBuildUp The maximum buildup of the perk
     */
    public PerkBuildUp(String name, int cost, int maxCharges, int maxBuildUp)
    {
        // Starts with no charges and no buildup.
        this(name, cost, 0, maxCharges, 0, maxBuildUp);
    }

    /**
     * Returns the current number of charges for the perk.
     * @return The current number of charges
     */
    public int getCharges() { return numCharges; }

    /**
     * Returns the maximum number of charges for the perk.
     * @return The maximum number of charges
     */
    public int getMaxCharges() { return maxCharges; }

    /**
     * Returns the current buildup of the perk.
     * @return The current buildup
     */
    public int getCurrentBuildUp() { return buildUp; }

    /**
     * Returns the maximum buildup of the perk.
     * @return The maximum buildup
     */
    public int getMaxBuildUp() { return maxBuildUp; }

    /**
     * Sets the number of charges for the perk.
     *
     * @param value The new number of charges for the perk
     */
    public void setCharges(int value) { this.numCharges = value; }

    /**
     * Sets the buildup for the perk.
     *
     * @param value The new buildup for the perk
     */
    public void setCurrentBuildUp(int value) { this.buildUp = value; }

    /**
     * Increases the current charge in the perk by 1.
     */
    public void increaseCharge()
    {
        // At maxCharges the call does nothing, so buildUp is not reset to 0 either.
        if(numCharges < maxCharges)
        {
            numCharges += 1;
            buildUp = 0;
        }
    }

    /**
     * Decreases the current charge in the perk by 1.
     */
    public void decreaseCharge()
    {
        // Charges never go below 0. buildUp is left untouched.
        if(numCharges <= 0)
        {
            return;
        }
        else
        {
            numCharges -= 1;
        }
    }

    /**
     * If the buildup is increased to the maximum, the perk increases its
     * current charge by one.
     *
     * @param player     The player associated with the buildup change
     * @param buildupVal The value to increase the perk's buildup by
     */
    public void onBuildUp(PlayerEntity player, int buildupVal)
    {
        // A change of 0 is ignored, and a negative change is applied only while buildUp is above
        // 0.
        if(buildupVal != 0 && ((buildUp > 0) || buildupVal >= 0))
        {
            // A change that would take buildUp below 0 is dropped whole, not clamped. For example,
            // buildUp 3 with a change of -5 stays at 3.
            if(buildUp + buildupVal >= 0)
            {
                buildUp += buildupVal;

                // Only an exact hit on maxBuildUp grants a charge and syncs the client. For
                // example, with a max of 10, buildUp 8 plus 3 gives 11 and no charge.
                if(buildUp == maxBuildUp)
                {
                    increaseCharge();
                    sendToClient(player);
                }
            }
        }
    }

    /**
     * Sends the buildup of the perk to the client.
     *
     * @param player The player to send the message to
     */
    public void sendToClient(PlayerEntity player)
    {
        // A null player skips the sync, and nothing is sent while
        // player.field_70170_p.field_72995_K is true. Past that check, player must be a
        // ServerPlayerEntity for the cast.
        if(player != null)
        {
            if (player.field_70170_p.field_72995_K) { return; }
            SyncPlayerPerkBuildUp message = new SyncPlayerPerkBuildUp(this);
            PerkACola.packetHandler.sendToPlayer(message, (ServerPlayerEntity) player);
        }
    }

    @Override
    public void readFromNBT(CompoundNBT nbtTagCompound)
    {
        // Each field is set only when func_74764_b passes for its key; otherwise the current value
        // stays. The keys must match writeToNBT.
        if(nbtTagCompound.func_74764_b("numCharges"))
        {
            setCharges(nbtTagCompound.func_74762_e("numCharges"));
        }
        if(nbtTagCompound.func_74764_b("currentBuildUp"))
        {
            setCurrentBuildUp(nbtTagCompound.func_74762_e("currentBuildUp"));
        }
    }

    @Override
    public void writeToNBT(CompoundNBT nbtTagCompound)
    {
        // maxCharges and maxBuildUp are not written. They always come from the constructor.
        nbtTagCompound.func_74768_a("numCharges", this.numCharges);
        nbtTagCompound.func_74768_a("currentBuildUp", this.buildUp);
    }
}
