package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillSectorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillSectorEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class SkillSectorModel extends AnimatedGeoModel<SkillSectorEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillSectorEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_sector.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillSectorEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_sector.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillSectorEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
