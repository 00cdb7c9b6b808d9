/*
 * Provides GeckoLib with fixed animation and geometry files, plus a per-instance texture, for
 * CursedTechniqueReverseRedEntity, all resolved under the animeassembly namespace.
 */
package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.CursedTechniqueReverseRedEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of CursedTechniqueReverseRedEntity: geometry and animations named after the
 * entity, texture chosen by the entity's synced texture name.
 */
public class CursedTechniqueReverseRedModel extends AnimatedGeoModel<CursedTechniqueReverseRedEntity> {
	@Override
	public ResourceLocation getAnimationResource(CursedTechniqueReverseRedEntity entity) {
		return new ResourceLocation("animeassembly", "animations/cursed_technique_reverse_red.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CursedTechniqueReverseRedEntity entity) {
		return new ResourceLocation("animeassembly", "geo/cursed_technique_reverse_red.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CursedTechniqueReverseRedEntity entity) {
		// This is evaluated on every call rather than cached, so a change in getTexture() takes
		// effect the next time GeckoLib asks. For example, a name t resolves to
		// animeassembly:textures/entities/t.png.
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
