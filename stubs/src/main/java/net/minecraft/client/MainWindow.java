// Stand-in for Minecraft 1.16.5 net.minecraft.client.MainWindow; see README.md.
package net.minecraft.client;

public final class MainWindow {
    private final int scaledWidth, scaledHeight;

    MainWindow(int framebufferWidth, int framebufferHeight) {
        // This always uses the automatic GUI scale; Minecraft can also use a fixed scale option.
        int scale = 1;
        while (framebufferWidth / (scale + 1) >= 320 && framebufferHeight / (scale + 1) >= 240) scale++;
        scaledWidth = (framebufferWidth + scale - 1) / scale;
        scaledHeight = (framebufferHeight + scale - 1) / scale;
    }

    public int func_198107_o() { return scaledWidth; }

    public int func_198087_p() { return scaledHeight; }
}
