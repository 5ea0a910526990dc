// Stand-in for Forge 36 net.minecraftforge.eventbus.api.EventPriority; see README.md.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGH, NORMAL, LOWEST
}
