// Stand-in for Forge 36 net.minecraftforge.fml.config.ModConfig; see README.md.
package net.minecraftforge.fml.config;

import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    public String getFileName() { return fileName; }

    public ForgeConfigSpec getSpec() { return spec; }

    public enum Type {
        /**
         * Forge also has SERVER.
         */
        COMMON, CLIENT
    }
}
