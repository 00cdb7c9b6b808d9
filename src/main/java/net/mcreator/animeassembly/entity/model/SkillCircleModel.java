package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillCircleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillCircleEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class SkillCircleModel extends AnimatedGeoModel<SkillCircleEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillCircleEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_circle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillCircleEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_circle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillCircleEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
