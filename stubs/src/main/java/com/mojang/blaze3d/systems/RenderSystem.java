// Stand-in for Minecraft 1.16.5 com.mojang.blaze3d.systems.RenderSystem; see README.md.
package com.mojang.blaze3d.systems;

import standin.Recorded;

public class RenderSystem {
    public static void color4f(float red, float green, float blue, float alpha) {
        // Only records the call as text, where Minecraft sets the GL colour.
        Recorded.DRAWN.add("RenderSystem.color4f(" + red + "," + green + "," + blue + "," + alpha + ")");
    }
}
