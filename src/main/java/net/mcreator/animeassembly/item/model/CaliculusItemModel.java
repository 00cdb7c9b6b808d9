/*
 * Points GeckoLib at the caliculus animation, geometry and texture for CaliculusItem, each a
 * constant ResourceLocation built afresh on every call and unaffected by which instance asks.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.CaliculusItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CaliculusItemModel extends AnimatedGeoModel<CaliculusItem> {
  @Override
  public ResourceLocation getAnimationResource(CaliculusItem animatable) {
    return new ResourceLocation("animeassembly", "animations/caliculus.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(CaliculusItem animatable) {
    // The path is relative to the namespace folder, so the file must sit at
    // assets/animeassembly/geo/caliculus.geo.json.
    return new ResourceLocation("animeassembly", "geo/caliculus.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(CaliculusItem animatable) {
    return new ResourceLocation("animeassembly", "textures/items/caliculus.png");
  }
}
