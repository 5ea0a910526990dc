// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.template.PlacementSettings; see README.md.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class PlacementSettings {
    Mirror mirror = Mirror.NONE;
    Rotation rotation = Rotation.NONE;
    final List<StructureProcessor> processors = new ArrayList<>();

    public PlacementSettings func_186214_a(Mirror mirror) {
        this.mirror = mirror;
        return this;
    }

    public PlacementSettings func_186220_a(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public PlacementSettings func_215222_a(StructureProcessor processor) {
        this.processors.add(processor);
        return this;
    }
}
