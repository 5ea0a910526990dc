// Stand-in for Minecraft 1.16.5 net.minecraft.client.Minecraft; see README.md.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public ClientWorld field_71441_e;
    public ClientPlayerEntity field_71439_g;
    public Screen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public RayTraceResult field_71476_x;
    private final TextureManager textureManager = new TextureManager();
    private final MainWindow mainWindow = new MainWindow(854, 480);

    private Minecraft() {}

    public static Minecraft func_71410_x() { return instance; }

    public TextureManager func_110434_K() { return textureManager; }

    public MainWindow func_228018_at_() { return mainWindow; }

    /**
     * This only swaps and initialises the screen; Minecraft also closes the old screen, posts
     * GuiOpenEvent and, for null without a world, opens the main menu.
     */
    public void func_147108_a(Screen guiScreenIn) {
        field_71462_r = guiScreenIn;
        if (guiScreenIn != null) guiScreenIn.func_231158_b_(this, mainWindow.func_198107_o(), mainWindow.func_198087_p());
    }
}
