package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillRetangleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillRetangleEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class SkillRetangleModel extends AnimatedGeoModel<SkillRetangleEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillRetangleEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_retangle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillRetangleEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_retangle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillRetangleEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
