// Stand-in for Forge 36 net.minecraftforge.client.event.RenderGameOverlayEvent; see README.md.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class RenderGameOverlayEvent extends Event {
    private final MatrixStack mStack;
    private final MainWindow window;
    private final ElementType type;

    /**
     * partialTicks is dropped, so unlike Forge there is no getPartialTicks.
     */
    public RenderGameOverlayEvent(MatrixStack mStack, float partialTicks, MainWindow window) { this(mStack, window, null); }

    private RenderGameOverlayEvent(MatrixStack mStack, MainWindow window, ElementType type) {
        this.mStack = mStack;
        this.window = window;
        this.type = type;
    }

    public MatrixStack getMatrixStack() { return mStack; }

    public MainWindow getWindow() { return window; }

    public ElementType getType() { return type; }

    public enum ElementType {
        /**
         * Holds only two of Forge's many element types.
         */
        ALL, TEXT
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(MatrixStack mStack, RenderGameOverlayEvent parent, ElementType type) { super(mStack, parent.getWindow(), type); }

        @Override
        public boolean isCancelable() { return false; }
    }

    public static class Text extends RenderGameOverlayEvent {
        private final ArrayList<String> left, right;

        public Text(MatrixStack mStack, RenderGameOverlayEvent parent, ArrayList<String> left, ArrayList<String> right) {
            super(mStack, parent.getWindow(), ElementType.TEXT);
            this.left = left;
            this.right = right;
        }

        public ArrayList<String> getLeft() { return left; }

        public ArrayList<String> getRight() { return right; }
    }
}
