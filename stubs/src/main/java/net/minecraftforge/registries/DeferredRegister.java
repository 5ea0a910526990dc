// Stand-in for Forge 36 net.minecraftforge.registries.DeferredRegister; see README.md.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends IForgeRegistryEntry<T>> {
    private final IForgeRegistry<T> type;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> reg, String modid) {
        this.type = reg;
        this.modid = modid;
    }

    public static <B extends IForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) { return new DeferredRegister<>(reg, modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        // Unlike Forge, a repeated name or a call after the Register event is not rejected.
        ResourceLocation key = new ResourceLocation(modid, name);
        RegistryObject<I> ret = RegistryObject.of(key, type);
        entries.put((RegistryObject<T>) ret, () -> sup.get().setRegistryName(key));
        return ret;
    }

    public void register(IEventBus bus) { bus.register(new EventDispatcher(this)); }

    public static class EventDispatcher {
        private final DeferredRegister<?> register;

        public EventDispatcher(DeferredRegister<?> register) { this.register = register; }

        @SubscribeEvent
        public void handleEvent(RegistryEvent.Register<?> event) { register.addEntries(event); }
    }

    @SuppressWarnings("unchecked")
    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getGenericType() != type.getRegistrySuperType()) return;
        IForgeRegistry<T> reg = (IForgeRegistry<T>) event.getRegistry();
        entries.forEach((object, supplier) -> {
            reg.register(supplier.get());
            object.updateReference(reg);
        });
    }
}
