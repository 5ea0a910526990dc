// Stand-in for Minecraft 1.16.5 net.minecraft.client.renderer.RenderType; see README.md. A name and the texture it draws with.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout", new ResourceLocation("textures/atlas/blocks.png"));
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType func_228643_e_() { return CUTOUT; }

    public static RenderType func_228634_a_(ResourceLocation locationIn) { return new RenderType("entity_solid", locationIn); }

    public String toString() { return name + " " + texture; }
}
