package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SonicboomEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SonicboomEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class SonicboomModel extends AnimatedGeoModel<SonicboomEntity> {
	@Override
	public ResourceLocation getAnimationResource(SonicboomEntity entity) {
		return new ResourceLocation("animeassembly", "animations/sonicboom.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SonicboomEntity entity) {
		return new ResourceLocation("animeassembly", "geo/sonicboom.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SonicboomEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
