// Stand-in for Forge 36 net.minecraftforge.common.util.INBTSerializable; see README.md.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
