// Stand-in for Minecraft 1.16.5 net.minecraft.client.renderer.texture.TextureManager; see README.md.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;
import standin.Recorded;

public class TextureManager {
    /**
     * Only records the bind; loads nothing.
     */
    public void func_110577_a(ResourceLocation resource) { Recorded.DRAWN.add("bind " + resource); }
}
