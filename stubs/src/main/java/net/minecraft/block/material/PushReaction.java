// Stand-in for Minecraft 1.16.5 net.minecraft.block.material.PushReaction; see README.md.
package net.minecraft.block.material;

public enum PushReaction {
    NORMAL,
    DESTROY
}
