package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SkillRedSectorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SkillRedSectorEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class SkillRedSectorModel extends AnimatedGeoModel<SkillRedSectorEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkillRedSectorEntity entity) {
		return new ResourceLocation("animeassembly", "animations/skill_red_sector.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkillRedSectorEntity entity) {
		return new ResourceLocation("animeassembly", "geo/skill_red_sector.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkillRedSectorEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
