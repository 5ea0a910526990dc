/*
 * Keeps the mod's shared static registries: perks keyed by name (each Perk constructor adds itself
 * to TotalPerkMap), plus perk machine blocks and perk bottles keyed by string. The selection
 * methods copy a map's values into a new list, drop entries whose perk name appears in a config
 * blacklist, and may shuffle the result, so callers get a fresh list and the maps stay unchanged.
 * Each filtering call first overwrites the matching static blacklist field with the current config
 * value.
 */
package com.talnolio.perkacola.common.perk;

import com.talnolio.perkacola.common.block.BasicPerkMachineBlock;
import com.talnolio.perkacola.common.block.ModelPerkMachineVariantBlock;
import com.talnolio.perkacola.common.config.PerkAColaConfig;
import com.talnolio.perkacola.common.core.reg.ModPerk;
import com.talnolio.perkacola.common.item.PerkBottleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PerkManager
{
	public static Map<String, IPerk> TotalPerkMap = new HashMap<String, IPerk>();
	public static Map<String, BasicPerkMachineBlock> basicperkMachineMap = new HashMap<String, BasicPerkMachineBlock>();
	public static Map<String, ModelPerkMachineVariantBlock> modelperkMachineMap = new HashMap<String, ModelPerkMachineVariantBlock>();
	public static Map<String, PerkBottleItem> perkBottleMap = new HashMap<String, PerkBottleItem>();	
	public static List<String> BlackListPerks = new ArrayList<String>();
	public static List<String> BlackListWunderfizzPerks = new ArrayList<String>();

	/**
	 * Gives one less than the number of registered perks, so 5 registered perks returns 4.
	 */
	public static int getMaxPerkAmount()
	{return TotalPerkMap.values().size() - 1;}
	
	/**
	 * An unknown name yields ModPerk.DUMMY rather than null, so callers get a non-null perk for
	 * any name held in the map.
	 */
	public static IPerk retrievePerk(String name) {
		if (!TotalPerkMap.containsKey(name)) 
		{
			return ModPerk.DUMMY;
		}
		return TotalPerkMap.get(name);
	}
	
	public static List<BasicPerkMachineBlock> getRandomPerkMachineList(int num)
	{
		BlackListPerks = PerkAColaConfig.COMMON.perkBlackList.get();
        // A negative num returns null; num must not exceed the machines left after filtering, or
        // get(i) throws IndexOutOfBoundsException.
        if(num > -1)
        {
            List<BasicPerkMachineBlock> perkMachine = new ArrayList<>(basicperkMachineMap.values());
            
            for(String name:BlackListPerks)
            {
            	for(int z = 0; z < perkMachine.size(); z++)
            	{
            		// Only the first machine carrying a blacklisted name is removed, and the break
            		// also stops the loop from using indices shifted by the removal.
            		if(perkMachine.get(z).getPerkName().equals(name))
            		{
            			perkMachine.remove(z);
            			break;
            		}
            	}
            }
            
            Collections.shuffle(perkMachine, new Random());
            List<BasicPerkMachineBlock> newList = new ArrayList<BasicPerkMachineBlock>();
            
            // Takes the first num entries of the shuffled list, so with 6 machines left and num 3
            // it picks 3 random distinct machines.
            for (int i = 0; i < num; i++)
            {
            	newList.add(perkMachine.get(i));
            }

            return newList;
        }
        return null;
	}
	
	public static List<ModelPerkMachineVariantBlock> getRandomModelPerkMachineList()
	{
		BlackListPerks = PerkAColaConfig.COMMON.perkBlackList.get();
        // This list is filtered but not shuffled, so its order is the map's iteration order.
        List<ModelPerkMachineVariantBlock> perkMachine = new ArrayList<>(modelperkMachineMap.values());
        
        for(String name:BlackListPerks)
        {
        	for(int z = 0; z < perkMachine.size(); z++)
        	{
        		if(perkMachine.get(z).getPerkName().equals(name))
        		{
        			perkMachine.remove(z);
        			break;
        		}
        	}
        }
        
        return perkMachine;
	}

	public static List<BasicPerkMachineBlock> getRandomPerkMachineList()
	{
        // No blacklist is applied here, and the list is shuffled twice.
        List<BasicPerkMachineBlock> perkMachine = new ArrayList<>(basicperkMachineMap.values());
            
            Collections.shuffle(perkMachine, new Random());
            Collections.shuffle(perkMachine, new Random());
            
            return perkMachine;
    }
	
	public static List<PerkBottleItem> getWunderfizzBottles()
	{
		BlackListWunderfizzPerks = PerkAColaConfig.COMMON.wunderfizzBlackList.get();
        List<PerkBottleItem> perkBottle = new ArrayList<>(perkBottleMap.values());
        for(String name:BlackListWunderfizzPerks)
        {
        	for(int z = 0; z < perkBottle.size(); z++)
        	{
        		if(perkBottle.get(z).getPerkName().equals(name))
        		{
        			perkBottle.remove(z);
        			break;
        		}
        	}
        }
        
        return perkBottle;
	}
	
	public static PerkBottleItem getRandomPerkBottle()
	{
        BlackListWunderfizzPerks = PerkAColaConfig.COMMON.wunderfizzBlackList.get();
        List<PerkBottleItem> perkBottle = new ArrayList<>(perkBottleMap.values());
        for(String name:BlackListWunderfizzPerks)
        {
        	for(int z = 0; z < perkBottle.size(); z++)
        	{
        		if(perkBottle.get(z).getPerkName().equals(name))
        		{
        			perkBottle.remove(z);
        			break;
        		}
        	}
        }
            
            Collections.shuffle(perkBottle, new Random());
            
            // If the map is empty or every bottle is blacklisted, get(0) throws
            // IndexOutOfBoundsException.
            return perkBottle.get(0);
    }

}
