/*
 * Resolves the three asset locations GeckoLib needs to draw a CursedTechniqueLapseBlueEntity. The
 * animation and geometry files are fixed for the class, while the texture follows each instance.
 */
package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.CursedTechniqueLapseBlueEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of CursedTechniqueLapseBlueEntity: geometry and animations named after the entity,
 * texture chosen by the entity's synced texture name.
 */
public class CursedTechniqueLapseBlueModel extends AnimatedGeoModel<CursedTechniqueLapseBlueEntity> {
	@Override
	public ResourceLocation getAnimationResource(CursedTechniqueLapseBlueEntity entity) {
		return new ResourceLocation("animeassembly", "animations/cursed_technique_lapse_blue.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CursedTechniqueLapseBlueEntity entity) {
		return new ResourceLocation("animeassembly", "geo/cursed_technique_lapse_blue.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CursedTechniqueLapseBlueEntity entity) {
		// The textures/entities/ prefix and the .png suffix are added here, so getTexture() has to
		// return a bare name with no folder or extension. A value such as x.png would otherwise
		// become x.png.png.
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
