package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillSectorWidthEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillSectorWidthEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class SkillSectorWidthModel extends AnimatedGeoModel<SkillSectorWidthEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillSectorWidthEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_sector_width.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillSectorWidthEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_sector_width.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillSectorWidthEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
