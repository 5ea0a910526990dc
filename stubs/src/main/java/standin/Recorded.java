// Stand-in only (not a Minecraft class): what the game would draw, play or show, kept as plain lines; see README.md.
package standin;

import java.util.ArrayList;
import java.util.List;

public final class Recorded {
    public static final List<String> SOUNDS = new ArrayList<>();
    public static final List<String> PARTICLES = new ArrayList<>();
    public static final List<String> DRAWN = new ArrayList<>();
    public static final List<String> CHAT = new ArrayList<>();

    public static void clear() {
        SOUNDS.clear();
        PARTICLES.clear();
        DRAWN.clear();
        CHAT.clear();
    }
}
