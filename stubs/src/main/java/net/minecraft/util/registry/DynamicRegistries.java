// Stand-in for Minecraft 1.16.5 net.minecraft.util.registry.DynamicRegistries (a structure start receives it); see README.md.
package net.minecraft.util.registry;

public abstract class DynamicRegistries {
}
