/*
 * Maps the armor item to its GeckoLib assets: a renderer asks this model for an animation file, a
 * geometry file and a texture, and each answer is a fixed path in the animeassembly namespace.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.AisarmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AisarmorModel extends AnimatedGeoModel<AisarmorItem> {
  @Override
  public ResourceLocation getAnimationResource(AisarmorItem object) {
    // The argument is ignored, so every instance resolves to the same three files.
    return new ResourceLocation("animeassembly", "animations/aisarmor.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(AisarmorItem object) {
    return new ResourceLocation("animeassembly", "geo/aisarmor.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(AisarmorItem object) {
    return new ResourceLocation("animeassembly", "textures/items/ais.png");
  }
}
