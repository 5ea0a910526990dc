// Stand-in for Minecraft 1.16.5 com.mojang.blaze3d.vertex.IVertexBuilder; see README.md.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
