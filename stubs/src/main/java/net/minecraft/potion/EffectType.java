// Stand-in for Minecraft 1.16.5 net.minecraft.potion.EffectType; see README.md.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL,
    HARMFUL
}
