// Stand-in for Mojang DataFixerUpper (Minecraft 1.16.5) com.mojang.serialization.Codec; an opaque codec object; see README.md.
package com.mojang.serialization;

public interface Codec<A> {
}
