// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.template.TemplateManager (templates come from the classpath); see README.md.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TemplateManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Map<ResourceLocation, Template> templates = new HashMap<>();

    public Template func_200220_a(ResourceLocation id) { return templates.computeIfAbsent(id, this::load); }

    private Template load(ResourceLocation id) {
        Template template = new Template();
        String path = "data/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
        // Reads only a classpath resource; Minecraft checks the world's generated structures
        // folder first, then the loaded data packs.
        try (InputStream in = TemplateManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in != null) template.func_186256_b(CompressedStreamTools.func_74796_a(in));
        } catch (IOException e) {
            LOGGER.error("Couldn't load structure {}", id, e);
        }
        return template;
    }
}
