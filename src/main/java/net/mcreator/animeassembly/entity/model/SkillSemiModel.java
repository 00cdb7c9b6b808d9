package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillSemiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillSemiEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class SkillSemiModel extends AnimatedGeoModel<SkillSemiEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillSemiEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_semi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillSemiEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_semi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillSemiEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
