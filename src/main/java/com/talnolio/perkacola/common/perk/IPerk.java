package com.talnolio.perkacola.common.perk;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Registry entry for a perk. Implementations hold mutable state such as charges or cooldowns,
 * which readFromNBT and writeToNBT must save and restore under the same keys.
 */
public interface IPerk extends IForgeRegistryEntry<IPerk>
{
	public @Nonnull ResourceLocation getRegistryName();

    public String getName();

    public int getNumID();

    public int getCost();

    public ResourceLocation getIconLocation();
    
    public String getTranslationKey();

    /**
     * Reads the data from the nbt and sets the perk values to the loaded
     * values.
     *
     * @param nbtTagCompound The compound to read the data from.
     * @see Perk#writeToNBT(CompoundNBT)
     */
    public void readFromNBT(CompoundNBT nbtTagCompound);

    /**
     * Writes custom perk data into the compound.
     *
     * @param nbtTagCompound The compound to write data into.
     * @see Perk#readFromNBT(CompoundNBT)
     */
    public void writeToNBT(CompoundNBT nbtTagCompound);
}
