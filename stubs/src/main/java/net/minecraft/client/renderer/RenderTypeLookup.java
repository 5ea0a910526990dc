// Stand-in for Minecraft 1.16.5 net.minecraft.client.renderer.RenderTypeLookup (Forge's setRenderLayer); see README.md.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;

public class RenderTypeLookup {
    private static final Map<Block, RenderType> BLOCK_LAYERS = new HashMap<>();

    /**
     * Stored layers are never read in this stub.
     */
    public static synchronized void setRenderLayer(Block block, RenderType type) { BLOCK_LAYERS.put(block, type); }
}
