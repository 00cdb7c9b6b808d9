package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillSectorWidthRedEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillSectorWidthRedEntity: geometry and animations named after the entity,
 * texture chosen by the entity's synced texture name.
 */
public class SkillSectorWidthRedModel extends AnimatedGeoModel<SkillSectorWidthRedEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillSectorWidthRedEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_sector_width_red.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillSectorWidthRedEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_sector_width_red.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillSectorWidthRedEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
