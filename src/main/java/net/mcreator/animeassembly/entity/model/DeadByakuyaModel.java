package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadByakuyaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadByakuyaEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadByakuyaModel extends AnimatedGeoModel<DeadByakuyaEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadByakuyaEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_byakuya.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadByakuyaEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_byakuya.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadByakuyaEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
