/*
 * Maps the fern armor item to its fernarmor animation and geometry and the mobfern texture, each a
 * fixed path that ignores the instance passed in.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.FernArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FernArmorModel extends AnimatedGeoModel<FernArmorItem> {
  @Override
  public ResourceLocation getAnimationResource(FernArmorItem object) {
    return new ResourceLocation("animeassembly", "animations/fernarmor.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(FernArmorItem object) {
    return new ResourceLocation("animeassembly", "geo/fernarmor.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(FernArmorItem object) {
    // The texture's name does not follow the fernarmor base name used by the other two files.
    return new ResourceLocation("animeassembly", "textures/items/mobfern.png");
  }
}
