package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.AttackRasenganEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of AttackRasenganEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class AttackRasenganModel extends AnimatedGeoModel<AttackRasenganEntity> {
	@Override
	public ResourceLocation getAnimationResource(AttackRasenganEntity entity) {
		return new ResourceLocation("animeassembly", "animations/attack_rasengan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AttackRasenganEntity entity) {
		return new ResourceLocation("animeassembly", "geo/attack_rasengan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AttackRasenganEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
