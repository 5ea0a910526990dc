// Stand-in for Minecraft 1.16.5 net.minecraft.item.UseAction; see README.md.
package net.minecraft.item;

public enum UseAction {
    NONE,
    EAT,
    DRINK,
    BOW
}
