package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillStraightEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillStraightEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class SkillStraightModel extends AnimatedGeoModel<SkillStraightEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillStraightEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_straight.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillStraightEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_straight.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillStraightEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
