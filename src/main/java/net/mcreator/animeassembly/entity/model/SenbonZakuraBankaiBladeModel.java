/*
 * Hands GeckoLib the three resources it needs to draw a SenbonZakuraBankaiBladeEntity: fixed
 * animation and geometry files, plus a texture looked up on each call.
 */
package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SenbonZakuraBankaiBladeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SenbonZakuraBankaiBladeEntity: geometry and animations named after the entity,
 * texture chosen by the entity's synced texture name.
 */
public class SenbonZakuraBankaiBladeModel extends AnimatedGeoModel<SenbonZakuraBankaiBladeEntity> {
	@Override
	public ResourceLocation getAnimationResource(SenbonZakuraBankaiBladeEntity entity) {
		// The path is resolved under the animeassembly namespace's assets folder.
		return new ResourceLocation("animeassembly", "animations/senbon_zakura_bankai_blade.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SenbonZakuraBankaiBladeEntity entity) {
		return new ResourceLocation("animeassembly", "geo/senbon_zakura_bankai_blade.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SenbonZakuraBankaiBladeEntity entity) {
		// Built on each call, so texture name "x" yields animeassembly:textures/entities/x.png,
		// and a changed name takes effect without touching this model.
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
