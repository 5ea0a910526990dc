package com.talnolio.perkacola.common.perk;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Base perk that saves no state: both NBT methods do nothing, so subclasses override them to
 * persist their own fields.
 */
public class Perk extends ForgeRegistryEntry<IPerk> implements IPerk
{
	private String name;

    private int cost;
    private String translationKey;

    /**
     * Creates a new instance, sets its registry name and registers it in
     * the PerkManager.
     *
     * @param nameIn           The name and unique ID of the perk.
     * @param costIn           The cost of the perk.
     * @see PerkManager#TotalPerkMap
     */
    public Perk(String nameIn, int costIn)
    {
    	name = nameIn;
        cost = costIn;
        
        // The registry name is set before the perk goes into TotalPerkMap under its bare name. A
        // second perk with the same name replaces the first in the map.
        setRegistryName("perkacola", name);	
        PerkManager.TotalPerkMap.put(name, this);
    }
    
    @Override
	public String getName() { return name; }

    @Override
	public int getNumID() { return 0; }

    @Override
	public int getCost() { return cost; }

    @Override
	public ResourceLocation getIconLocation() { return null; }
    
    @Override
	public String getTranslationKey()
    {
        // Built from the two parts of the registry name on the first call, then cached. Later
        // changes to the registry name do not change the key.
        if (this.translationKey == null)
        {
            this.translationKey = "perk." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
        }
        return this.translationKey;
    }

    /**
     * Reads the data from the nbt and sets the perk values to the loaded
     * values.
     *
     * @param nbtTagCompound The compound to read the data from.
     * @see Perk#writeToNBT(CompoundNBT)
     */
    @Override
	public void readFromNBT(CompoundNBT nbtTagCompound) {}

    /**
     * Writes custom perk data into the compound.
     *
     * @param nbtTagCompound The compound to write data into.
     * @see Perk#readFromNBT(CompoundNBT)
     */
    @Override
	public void writeToNBT(CompoundNBT nbtTagCompound) {}
}
