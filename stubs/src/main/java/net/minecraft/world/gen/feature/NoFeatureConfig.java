// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.NoFeatureConfig; see README.md.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

public class NoFeatureConfig implements IFeatureConfig {
    public static final Codec<NoFeatureConfig> field_236558_a_ = new Codec<NoFeatureConfig>() {};
}
