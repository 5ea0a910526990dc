// Stand-in for Forge 36 net.minecraftforge.api.distmarker.Dist; see README.md.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
