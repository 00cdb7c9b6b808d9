/*
 * Points GeckoLib at the fernwand animation, geometry and texture for FernWandItem, using three
 * constant ResourceLocations.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.FernWandItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FernWandItemModel extends AnimatedGeoModel<FernWandItem> {
  @Override
  public ResourceLocation getAnimationResource(FernWandItem animatable) {
    // A new ResourceLocation is created on each call, and the returned value holds no state tied
    // to the item.
    return new ResourceLocation("animeassembly", "animations/fernwand.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(FernWandItem animatable) {
    return new ResourceLocation("animeassembly", "geo/fernwand.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(FernWandItem animatable) {
    return new ResourceLocation("animeassembly", "textures/items/fernwand.png");
  }
}
