package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillIndCircleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillIndCircleEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class SkillIndCircleModel extends AnimatedGeoModel<SkillIndCircleEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillIndCircleEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_ind_circle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillIndCircleEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_ind_circle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillIndCircleEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
