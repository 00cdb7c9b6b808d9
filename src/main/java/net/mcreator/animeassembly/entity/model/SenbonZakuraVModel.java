package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SenbonZakuraVEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SenbonZakuraVEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class SenbonZakuraVModel extends AnimatedGeoModel<SenbonZakuraVEntity> {
	@Override
	public ResourceLocation getAnimationResource(SenbonZakuraVEntity entity) {
		return new ResourceLocation("animeassembly", "animations/senbon_zakura_v.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SenbonZakuraVEntity entity) {
		return new ResourceLocation("animeassembly", "geo/senbon_zakura_v.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SenbonZakuraVEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
