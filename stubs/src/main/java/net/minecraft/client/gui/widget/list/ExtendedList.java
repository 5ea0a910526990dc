// Stand-in for Minecraft 1.16.5 net.minecraft.client.gui.widget.list.ExtendedList; see README.md.
package net.minecraft.client.gui.widget.list;

import net.minecraft.client.Minecraft;

public abstract class ExtendedList<E extends AbstractList.AbstractListEntry<E>> extends AbstractList<E> {
    public ExtendedList(Minecraft mcIn, int widthIn, int heightIn, int topIn, int bottomIn, int slotHeightIn) {
        super(mcIn, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
    }
}
