package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillGreenSectorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillGreenSectorEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class SkillGreenSectorModel extends AnimatedGeoModel<SkillGreenSectorEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillGreenSectorEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_green_sector.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillGreenSectorEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_green_sector.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillGreenSectorEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
