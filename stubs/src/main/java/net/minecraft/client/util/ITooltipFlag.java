// Stand-in for Minecraft 1.16.5 net.minecraft.client.util.ITooltipFlag; see README.md.
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        NORMAL
    }
}
