/*
 * Copies the extended player data to and from a compound tag by delegating to ExtendedPlayer's own
 * read and write methods.
 */
package com.talnolio.perkacola.common.capabilities;

import com.talnolio.perkacola.common.player.ExtendedPlayer;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class ExtendedPlayerStorage implements Capability.IStorage<IExtendedPlayer> {
    @Override
    public void readNBT(Capability<IExtendedPlayer> capability, IExtendedPlayer instance, Direction facing, INBT nbt) {
        // An instance of another implementation, or a tag that is not a compound, is ignored
        // silently and nothing is loaded.
        if (!(instance instanceof ExtendedPlayer) || !(nbt instanceof CompoundNBT)){
            return;
        }
        ExtendedPlayer cap = (ExtendedPlayer) instance;
        CompoundNBT extTagCompound = (CompoundNBT) nbt;
        cap.readNBT(extTagCompound);
    }

    @Override
    public INBT writeNBT(Capability<IExtendedPlayer> capability, IExtendedPlayer instance, Direction facing) {
        // Any implementation other than ExtendedPlayer yields null, so such instances save no
        // data.
        if (!(instance instanceof ExtendedPlayer)){
            return null;
        }
        ExtendedPlayer cap = (ExtendedPlayer) instance;
        CompoundNBT extTagCompound = new CompoundNBT();
        cap.writeNBT(extTagCompound);
        return extTagCompound;
    }
}
