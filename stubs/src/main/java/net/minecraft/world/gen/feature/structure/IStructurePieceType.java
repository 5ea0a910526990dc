// Stand-in for Minecraft 1.16.5 net.minecraft.world.gen.feature.structure.IStructurePieceType; see README.md.
package net.minecraft.world.gen.feature.structure;

import java.util.Locale;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.feature.template.TemplateManager;

public interface IStructurePieceType {
    StructurePiece load(TemplateManager templates, CompoundNBT nbt);

    static IStructurePieceType func_214750_a(IStructurePieceType type, String key) {
        return Registry.func_218322_a(Registry.field_218362_C, new ResourceLocation(key.toLowerCase(Locale.ROOT)), type);
    }
}
