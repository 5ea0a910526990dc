/*
 * Supplies and persists one IExtendedPlayer instance for the `EXTENDED_PLAYER` capability. Any
 * other capability gets an empty result. Saving and loading both go through `getCapability`, so
 * they act on the same lazily built instance, and the capability's registered storage does the
 * actual tag work.
 */
package com.talnolio.perkacola.common.capabilities;

import com.talnolio.perkacola.PerkACola;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class CapabilityProviderExtendedPlayer implements ICapabilitySerializable<CompoundNBT> {
    public LazyOptional<IExtendedPlayer> instance;

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing){
        if (capability != PerkACola.EXTENDED_PLAYER) {
            return LazyOptional.empty();
        }
        // The instance is built on the first request and then cached. Without the cache, each call
        // would hand out a new default instance, and loaded data would be lost.
        if (instance == null) {
            instance = LazyOptional.of(PerkACola.EXTENDED_PLAYER::getDefaultInstance);
        }
        return instance.cast();
    }

    @Override
    public CompoundNBT serializeNBT() {
        return (CompoundNBT) PerkACola.EXTENDED_PLAYER.getStorage().writeNBT(PerkACola.EXTENDED_PLAYER, getCapability(PerkACola.EXTENDED_PLAYER, null).orElse(null), null);
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        PerkACola.EXTENDED_PLAYER.getStorage().readNBT(PerkACola.EXTENDED_PLAYER, getCapability(PerkACola.EXTENDED_PLAYER, null).orElse(null), null, nbt);
    }
}
