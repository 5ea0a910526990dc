// Stand-in for Minecraft 1.16.5 net.minecraft.util.SharedSeedRandom; see README.md.
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random {
    public long func_202425_c(long baseSeed, int x, int z) {
        setSeed(baseSeed);
        // Minecraft ORs each nextLong with 1 and adds the products, so seeds differ.
        long seed = (long) x * nextLong() ^ (long) z * nextLong() ^ baseSeed;
        setSeed(seed);
        return seed;
    }

    public long func_202427_a(long baseSeed, int x, int z, int salt) {
        long seed = (long) x * 341873128712L + (long) z * 132897987541L + baseSeed + (long) salt;
        setSeed(seed);
        return seed;
    }
}
