/*
 * Returns fixed GeckoLib asset paths for CaliculusBloomItem, and these match the paths in
 * CaliculusItemModel, so both items render with the same caliculus geometry, animations and
 * texture.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.CaliculusBloomItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CaliculusBloomItemModel extends AnimatedGeoModel<CaliculusBloomItem> {
  @Override
  public ResourceLocation getAnimationResource(CaliculusBloomItem animatable) {
    // Both caliculus items read this JSON, so renaming an animation inside it affects each of
    // them.
    return new ResourceLocation("animeassembly", "animations/caliculus.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(CaliculusBloomItem animatable) {
    return new ResourceLocation("animeassembly", "geo/caliculus.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(CaliculusBloomItem animatable) {
    return new ResourceLocation("animeassembly", "textures/items/caliculus.png");
  }
}
