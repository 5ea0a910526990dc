// Stand-in for LWJGL 3 org.lwjgl.opengl.GL11 as Minecraft 1.16.5 ships it; see README.md.
package org.lwjgl.opengl;

import standin.Recorded;

public class GL11 {
    public static void glPushMatrix() { Recorded.DRAWN.add("GL11.glPushMatrix()"); }

    public static void glPopMatrix() { Recorded.DRAWN.add("GL11.glPopMatrix()"); }

    public static void glColor4f(float red, float green, float blue, float alpha) {
        Recorded.DRAWN.add("GL11.glColor4f(" + red + "," + green + "," + blue + "," + alpha + ")");
    }
}
