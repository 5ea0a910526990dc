// Stand-in for Minecraft 1.16.5 net.minecraft.util.math.shapes.ISelectionContext; see README.md.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
