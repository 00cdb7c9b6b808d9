/*
 * Resolves GeckoLib assets for CursedTechniqueReverseRednpcEntity. The animation and geometry
 * files carry the rednpc suffix, and the texture is looked up from whatever name the entity
 * reports.
 */
package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.CursedTechniqueReverseRednpcEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of CursedTechniqueReverseRednpcEntity: geometry and animations named after the
 * entity, texture chosen by the entity's synced texture name.
 */
public class CursedTechniqueReverseRednpcModel extends AnimatedGeoModel<CursedTechniqueReverseRednpcEntity> {
	@Override
	public ResourceLocation getAnimationResource(CursedTechniqueReverseRednpcEntity entity) {
		// The bone names in this animation file have to match those in the geometry file below,
		// because GeckoLib animates the loaded model's bones by name.
		return new ResourceLocation("animeassembly", "animations/cursed_technique_reverse_rednpc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CursedTechniqueReverseRednpcEntity entity) {
		return new ResourceLocation("animeassembly", "geo/cursed_technique_reverse_rednpc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CursedTechniqueReverseRednpcEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
