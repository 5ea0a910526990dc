// Stand-in for Minecraft 1.16.5 net.minecraft.util.text.ITextComponent; see README.md.
package net.minecraft.util.text;

public interface ITextComponent extends ITextProperties {
}
