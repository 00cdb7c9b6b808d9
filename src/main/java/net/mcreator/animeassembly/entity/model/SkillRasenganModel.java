package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillRasenganEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillRasenganEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class SkillRasenganModel extends AnimatedGeoModel<SkillRasenganEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillRasenganEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_rasengan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillRasenganEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_rasengan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillRasenganEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
