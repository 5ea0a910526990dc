// Stand-in for Minecraft 1.16.5 net.minecraft.util.text.ITextProperties; see README.md.
package net.minecraft.util.text;

public interface ITextProperties {
    String getString();
}
