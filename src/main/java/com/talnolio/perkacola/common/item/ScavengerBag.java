/*
 * Single-use bag that acts when field_72995_K is false. It rolls 0 to 10 and spawns an experience
 * orb for rolls 0 to 2, or gives one item from getDrops for rolls 3 to 10, then removes one bag.
 */
package com.talnolio.perkacola.common.item;

import com.talnolio.perkacola.PerkACola;

import java.util.Random;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ScavengerBag extends Item
{
    public ScavengerBag()
    {
        super(new Properties());
        this.setRegistryName("vulture_scavengerbag");

    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
    	ItemStack stack = playerIn.func_184586_b(handIn);
    	if(!worldIn.field_72995_K)
        {
            Random random = new Random();
            // nextInt(11) gives 0 to 10, so an orb comes 3 times in 11 and an item 8 times in 11.
            int chance = random.nextInt(11);
            // Low rolls give experience, the rest an item
            if(chance < 3)
            {
                // The orb value is chance plus one, so 1, 2 or 3.
                ExperienceOrbEntity orb = new ExperienceOrbEntity(worldIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), chance + 1);
                worldIn.func_217376_c(orb);
            }
            else
            {
                ItemStack dropStack = new ItemStack(getDrops(chance), 1);
                if(stack == null && stack == ItemStack.field_190927_a)
                {
                    PerkACola.logDebug("SCAVENGERBAG", "Something went wrong, how......how did you do it?");
                }
                else
                {
                    playerIn.func_199701_a_(dropStack);
                }
            }
            
        	// One bag is used up on either outcome, and PASS is returned in both cases.
        	stack.func_190918_g(1);
        }
        return new ActionResult(ActionResultType.PASS, stack);
    }

    public Item getDrops(int chance)
    {
        // Rolls map as follows: 3 to 5 give field_151032_g, 6 and 7 give field_151034_e, 8 and 9
        // give one item each, and 10 gives field_151153_ao. Any value below 3 also lands in the
        // first bucket.
        if(chance < 6)
        {
            return Items.field_151032_g;
        }
        else if(chance == 6 || chance == 7)
        {
            return Items.field_151034_e;
        }
        else if(chance == 8)
        {
            return Items.field_185166_h;
        }
        else if(chance == 9)
        {
            return Items.field_185167_i;
        }
        else
        {
            return Items.field_151153_ao;
        }
    }

}
