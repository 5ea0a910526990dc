/*
 * Configures each of the three ModFeatures structures with the empty NoFeatureConfig. The results
 * are registered in the built-in world-gen configured structure registry under configured_ names.
 * The static fields are built when the class loads, so ModFeatures' structures must exist before
 * then.
 */
package com.talnolio.perkacola.common.world;

import com.talnolio.perkacola.PerkACola;
import com.talnolio.perkacola.common.core.reg.ModFeatures;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;

/**
 * The configured forms of the three structures, which the biomes hold.
 */
public class ModWorldConfifuredStructures
{
	public static final StructureFeature<?, ?> CONFIGURED_NACHT_DER_UNTOTEN = ModFeatures.nacht_der_untoten.func_236391_a_(IFeatureConfig.field_202429_e);
	public static final StructureFeature<?, ?> CONFIGURED_LAB = ModFeatures.lab.func_236391_a_(IFeatureConfig.field_202429_e);
	public static final StructureFeature<?, ?> CONFIGURED_VERRUCKT = ModFeatures.verruckt.func_236391_a_(IFeatureConfig.field_202429_e);

	public static void registerConfiguredStructures()
	{
		// The built-in world-gen registry that holds configured structure features.
		Registry<StructureFeature<?, ?>> registry = WorldGenRegistries.field_243654_f;
		Registry.func_218322_a(registry, new ResourceLocation(PerkACola.MODID, "configured_nacht_der_untoten"), CONFIGURED_NACHT_DER_UNTOTEN);
		Registry.func_218322_a(registry, new ResourceLocation(PerkACola.MODID, "configured_lab"), CONFIGURED_LAB);
		Registry.func_218322_a(registry, new ResourceLocation(PerkACola.MODID, "configured_verruckt"), CONFIGURED_VERRUCKT);
	}
}
