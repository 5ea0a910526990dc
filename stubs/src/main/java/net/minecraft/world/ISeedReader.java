// Stand-in for Minecraft 1.16.5 net.minecraft.world.ISeedReader; see README.md.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
}
