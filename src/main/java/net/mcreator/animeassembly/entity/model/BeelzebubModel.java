package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.BeelzebubEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of BeelzebubEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class BeelzebubModel extends AnimatedGeoModel<BeelzebubEntity> {
	@Override
	public ResourceLocation getAnimationResource(BeelzebubEntity entity) {
		return new ResourceLocation("animeassembly", "animations/beelzebub.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BeelzebubEntity entity) {
		return new ResourceLocation("animeassembly", "geo/beelzebub.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BeelzebubEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
