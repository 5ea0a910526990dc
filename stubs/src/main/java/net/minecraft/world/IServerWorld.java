// Stand-in for Minecraft 1.16.5 net.minecraft.world.IServerWorld; see README.md.
package net.minecraft.world;

public interface IServerWorld extends IWorld {
}
