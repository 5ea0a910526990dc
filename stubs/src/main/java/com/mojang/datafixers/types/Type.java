// Stand-in for DataFixerUpper com.mojang.datafixers.types.Type (Minecraft 1.16.5); see README.md.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
