// Stand-in for Minecraft 1.16.5 net.minecraft.state.properties.BlockStateProperties; see README.md.
package net.minecraft.state.properties;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final DirectionProperty field_208157_J = DirectionProperty.func_177714_a("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
