// Stand-in for Minecraft 1.16.5 net.minecraft.item.SnowballItem; see README.md.
package net.minecraft.item;

public class SnowballItem extends Item {
    public SnowballItem(Item.Properties builder) { super(builder); }
}
