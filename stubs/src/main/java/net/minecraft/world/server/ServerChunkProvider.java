// Stand-in for Minecraft 1.16.5 net.minecraft.world.server.ServerChunkProvider; see README.md.
package net.minecraft.world.server;

import net.minecraft.world.gen.ChunkGenerator;

public class ServerChunkProvider {
    public final ChunkGenerator field_186029_c;

    public ServerChunkProvider(ChunkGenerator generator) { this.field_186029_c = generator; }

    public ChunkGenerator func_201711_g() { return field_186029_c; }
}
