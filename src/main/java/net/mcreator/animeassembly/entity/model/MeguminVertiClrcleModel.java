package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MeguminVertiClrcleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MeguminVertiClrcleEntity: geometry and animations named after the entity,
 * texture chosen by the entity's synced texture name.
 */
public class MeguminVertiClrcleModel extends AnimatedGeoModel<MeguminVertiClrcleEntity> {
	@Override
	public ResourceLocation getAnimationResource(MeguminVertiClrcleEntity entity) {
		return new ResourceLocation("animeassembly", "animations/megumin_verti_clrcle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MeguminVertiClrcleEntity entity) {
		return new ResourceLocation("animeassembly", "geo/megumin_verti_clrcle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MeguminVertiClrcleEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
