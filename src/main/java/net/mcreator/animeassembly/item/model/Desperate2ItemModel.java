/*
 * Returns fixed desperatesword asset paths for Desperate2Item to GeckoLib, with no dependence on
 * the item instance passed in.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.Desperate2Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Desperate2ItemModel extends AnimatedGeoModel<Desperate2Item> {
  @Override
  public ResourceLocation getAnimationResource(Desperate2Item animatable) {
    return new ResourceLocation("animeassembly", "animations/desperatesword.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(Desperate2Item animatable) {
    return new ResourceLocation("animeassembly", "geo/desperatesword.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(Desperate2Item animatable) {
    // All four desperate sword models name this one texture, so changing the PNG changes every
    // variant at once.
    return new ResourceLocation("animeassembly", "textures/items/desperatesword.png");
  }
}
