package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MeguminExpEffectEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MeguminExpEffectEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class MeguminExpEffectModel extends AnimatedGeoModel<MeguminExpEffectEntity> {
	@Override
	public ResourceLocation getAnimationResource(MeguminExpEffectEntity entity) {
		return new ResourceLocation("animeassembly", "animations/megumin_exp_effect.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MeguminExpEffectEntity entity) {
		return new ResourceLocation("animeassembly", "geo/megumin_exp_effect.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MeguminExpEffectEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
