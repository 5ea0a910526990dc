// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.template.PlacementSettings; see README.md.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.MutableBoundingBox;

public class PlacementSettings {
    Rotation rotation = Rotation.NONE;
    @Nullable
    MutableBoundingBox box;
    final List<StructureProcessor> processors = new ArrayList<>();

    /**
     * The mirror is dropped, so nothing is ever mirrored, unlike the real settings.
     */
    public PlacementSettings func_186214_a(Mirror mirror) { return this; }

    public PlacementSettings func_186220_a(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public PlacementSettings func_186223_a(@Nullable MutableBoundingBox box) {
        this.box = box;
        return this;
    }

    public PlacementSettings func_215222_a(StructureProcessor processor) {
        processors.add(processor);
        return this;
    }
}
