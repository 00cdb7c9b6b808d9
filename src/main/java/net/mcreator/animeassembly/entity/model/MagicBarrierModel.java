package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MagicBarrierEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MagicBarrierEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class MagicBarrierModel extends AnimatedGeoModel<MagicBarrierEntity> {
	@Override
	public ResourceLocation getAnimationResource(MagicBarrierEntity entity) {
		return new ResourceLocation("animeassembly", "animations/magic_barrier.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MagicBarrierEntity entity) {
		return new ResourceLocation("animeassembly", "geo/magic_barrier.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MagicBarrierEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
