package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MeguminExpMidEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MeguminExpMidEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class MeguminExpMidModel extends AnimatedGeoModel<MeguminExpMidEntity> {
	@Override
	public ResourceLocation getAnimationResource(MeguminExpMidEntity entity) {
		return new ResourceLocation("animeassembly", "animations/megumin_exp_mid.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MeguminExpMidEntity entity) {
		return new ResourceLocation("animeassembly", "geo/megumin_exp_mid.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MeguminExpMidEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
