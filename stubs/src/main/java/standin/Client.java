// Stand-in only (not a Minecraft class): the host's side of the client, screen input as the game's mouse and keyboard handlers give it; see README.md.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public final class Client {
    private Client() {}

    public static void click(double mouseX, double mouseY, int button) {
        Screen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen != null && !MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseClickedEvent.Pre(screen, mouseX, mouseY, button)))
            screen.func_231044_a_(mouseX, mouseY, button);
    }

    public static boolean key(int keyCode) {
        Screen screen = Minecraft.func_71410_x().field_71462_r;
        return screen != null && screen.func_231046_a_(keyCode, 0, 0);
    }
}
