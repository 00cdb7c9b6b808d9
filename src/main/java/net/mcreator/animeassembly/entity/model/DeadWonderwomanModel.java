package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadWonderwomanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadWonderwomanEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadWonderwomanModel extends AnimatedGeoModel<DeadWonderwomanEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadWonderwomanEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_wonderwoman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadWonderwomanEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_wonderwoman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadWonderwomanEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
