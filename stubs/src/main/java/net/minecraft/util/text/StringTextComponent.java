// Stand-in for Minecraft 1.16.5 net.minecraft.util.text.StringTextComponent; see README.md.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String msg) { text = msg; }

    @Override
    public String getString() { return text; }
}
