// Stand-in for Minecraft 1.16.5 net.minecraft.client.renderer.IRenderTypeBuffer; see README.md.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType renderType);
}
