// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.IFeatureConfig; see README.md.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
    NoFeatureConfig field_202429_e = new NoFeatureConfig();
}
