package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SenbonZakuraBankai2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SenbonZakuraBankai2Entity: geometry and animations named after the entity,
 * texture chosen by the entity's synced texture name.
 */
public class SenbonZakuraBankai2Model extends AnimatedGeoModel<SenbonZakuraBankai2Entity> {
	@Override
	public ResourceLocation getAnimationResource(SenbonZakuraBankai2Entity entity) {
		return new ResourceLocation("animeassembly", "animations/senbon_zakura_bankai_2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SenbonZakuraBankai2Entity entity) {
		return new ResourceLocation("animeassembly", "geo/senbon_zakura_bankai_2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SenbonZakuraBankai2Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
