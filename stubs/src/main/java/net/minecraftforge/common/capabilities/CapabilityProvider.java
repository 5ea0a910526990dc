// Stand-in for Forge 36 net.minecraftforge.common.capabilities.CapabilityProvider; see README.md.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Unlike Forge, this stub has no invalidateCaps, reviveCaps or areCapsCompatible.
 */
public abstract class CapabilityProvider<B extends CapabilityProvider<B>> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private Map<ResourceLocation, ICapabilityProvider> caps = Map.of();

    protected CapabilityProvider(Class<B> baseClass) { this.baseClass = baseClass; }

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps = event.getCapabilities();
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : caps.values()) {
            LazyOptional<T> ret = provider.getCapability(cap, side);
            if (ret.isPresent()) return ret;
        }
        return LazyOptional.empty();
    }

    protected final CompoundNBT serializeCaps() {
        if (caps.isEmpty()) return null;
        CompoundNBT tag = new CompoundNBT();
        caps.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable) tag.func_218657_a(key.toString(), ((INBTSerializable<?>) provider).serializeNBT());
        });
        return tag;
    }

    @SuppressWarnings("unchecked")
    protected final void deserializeCaps(CompoundNBT tag) {
        caps.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable && tag.func_74764_b(key.toString()))
                ((INBTSerializable<INBT>) provider).deserializeNBT(tag.func_74781_a(key.toString()));
        });
    }
}
