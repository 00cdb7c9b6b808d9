package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillSphereEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillSphereEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class SkillSphereModel extends AnimatedGeoModel<SkillSphereEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillSphereEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_sphere.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillSphereEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_sphere.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillSphereEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
