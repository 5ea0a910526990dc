/*
 * Registers the three structures through a deferred register. When setupStructures runs, it adds
 * each structure to the structure name map and to the default separation settings. setupStructures
 * needs the registry objects to be filled already, so it must run after the structure registry
 * event. Each setupStructure call rebuilds the immutable default map and adds one entry.
 */
package com.talnolio.perkacola.common.world;

import com.google.common.collect.ImmutableMap;
import com.talnolio.perkacola.PerkACola;
import com.talnolio.perkacola.common.config.PerkAColaConfig;
import com.talnolio.perkacola.common.core.reg.ModFeatures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the three structures of ModFeatures and gives each its spacing, separation and salt.
 */
public class ModWorld
{
	/**
	 * The deferred register adds the entries below only once it is attached to the mod event bus.
	 */
	public static final DeferredRegister<Structure<?>> DEFERRED_REGISTRY_STRUCTURE = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, PerkACola.MODID);

	/**
	 * The suppliers hand back the instances already held in ModFeatures, the same objects that
	 * ModWorldConfifuredStructures configures.
	 */
	public static final RegistryObject<Structure<NoFeatureConfig>> NACHT_DER_UNTOTEN = DEFERRED_REGISTRY_STRUCTURE.register("nacht_der_untoten", () -> ModFeatures.nacht_der_untoten);
	public static final RegistryObject<Structure<NoFeatureConfig>> LAB = DEFERRED_REGISTRY_STRUCTURE.register("lab", () -> ModFeatures.lab);
	public static final RegistryObject<Structure<NoFeatureConfig>> VERRUCKT = DEFERRED_REGISTRY_STRUCTURE.register("verruckt", () -> ModFeatures.verruckt);

	/**
	 * Spacing is the config's max chunks and separation its min chunks, read when this runs.
	 */
	public static void setupStructures()
	{
		// Arguments are spacing, separation and salt. The start chunk lies at a random offset from
		// 0 to spacing minus separation within each spacing-sized region; for example, 20 and 8
		// give offsets 0 to 11. The different salts keep the three structures from sharing a grid.
		setupStructure(NACHT_DER_UNTOTEN.get(), new StructureSeparationSettings(PerkAColaConfig.COMMON.nachtderuntotenmaxchunks.get(), PerkAColaConfig.COMMON.nachtderuntotenminchunks.get(), 14357618));
		setupStructure(LAB.get(), new StructureSeparationSettings(PerkAColaConfig.COMMON.labmaxchunks.get(), PerkAColaConfig.COMMON.labminchunks.get(), 1111111111));
		setupStructure(VERRUCKT.get(), new StructureSeparationSettings(PerkAColaConfig.COMMON.verrucktmaxchunks.get(), PerkAColaConfig.COMMON.verrucktminchunks.get(), 1946385207));
	}

	private static void setupStructure(Structure<?> structure, StructureSeparationSettings separationSettings)
	{
		// Adds the structure under its full registry name to the name map used to look structures
		// up by name.
		Structure.field_236365_a_.put(structure.getRegistryName().toString(), structure);

		// The defaults are immutable, so a new map is built with this structure's settings in it.
		Map<Structure<?>, StructureSeparationSettings> defaults = new HashMap<Structure<?>, StructureSeparationSettings>(DimensionStructuresSettings.field_236191_b_);
		defaults.put(structure, separationSettings);
		// The field is replaced, not changed, so only code that reads it after this point sees the
		// new entry.
		DimensionStructuresSettings.field_236191_b_ = ImmutableMap.copyOf(defaults);
	}
}
