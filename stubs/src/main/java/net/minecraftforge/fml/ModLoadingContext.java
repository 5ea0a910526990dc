// Stand-in for Forge 36 net.minecraftforge.fml.ModLoadingContext (one per mod here); see README.md.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext NONE = new ModLoadingContext("minecraft");
    /**
     * One static shared by all threads, where Forge keeps the active context per thread.
     */
    private static ModLoadingContext active = NONE;
    public final String modId;
    public final IEventBus modBus = new EventBus();
    public final List<ModConfig> configs = new ArrayList<>();

    public ModLoadingContext(String modId) { this.modId = modId; }

    public static ModLoadingContext get() { return active; }

    public static void setActive(ModLoadingContext context) { active = context == null ? NONE : context; }

    public String getActiveNamespace() { return modId; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, modId)); }
}
