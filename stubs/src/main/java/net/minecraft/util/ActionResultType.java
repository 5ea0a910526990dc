// Stand-in for Minecraft 1.16.5 net.minecraft.util.ActionResultType; see README.md.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL
}
