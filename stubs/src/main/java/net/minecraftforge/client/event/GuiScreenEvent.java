// Stand-in for Forge 36 net.minecraftforge.client.event.GuiScreenEvent; see README.md.
package net.minecraftforge.client.event;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
    private final Screen gui;

    public GuiScreenEvent(Screen gui) { this.gui = gui; }

    public Screen getGui() { return gui; }

    public static class InitGuiEvent extends GuiScreenEvent {
        private final Consumer<Widget> add;

        /**
         * The list and remove arguments are ignored, so unlike Forge there is no getWidgetList or
         * removeWidget.
         */
        public InitGuiEvent(Screen gui, List<Widget> list, Consumer<Widget> add, Consumer<Widget> remove) {
            super(gui);
            this.add = add;
        }

        public void addWidget(Widget button) { add.accept(button); }

        public static class Post extends InitGuiEvent {
            public Post(Screen gui, List<Widget> list, Consumer<Widget> add, Consumer<Widget> remove) { super(gui, list, add, remove); }
        }
    }

    public static abstract class MouseClickedEvent extends GuiScreenEvent {
        private final double mouseX, mouseY;
        private final int button;

        public MouseClickedEvent(Screen gui, double mouseX, double mouseY, int button) {
            super(gui);
            this.mouseX = mouseX;
            this.mouseY = mouseY;
            this.button = button;
        }

        public double getMouseX() { return mouseX; }

        public double getMouseY() { return mouseY; }

        public int getButton() { return button; }

        @Cancelable
        public static class Pre extends MouseClickedEvent {
            public Pre(Screen gui, double mouseX, double mouseY, int button) { super(gui, mouseX, mouseY, button); }
        }
    }
}
