/*
 * Returns the constant fernwand animation, geometry and texture paths for FernWand2Item, the same
 * three files FernWandItemModel and FernWand3ItemModel return.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.FernWand2Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FernWand2ItemModel extends AnimatedGeoModel<FernWand2Item> {
  @Override
  public ResourceLocation getAnimationResource(FernWand2Item animatable) {
    return new ResourceLocation("animeassembly", "animations/fernwand.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(FernWand2Item animatable) {
    // All three wand items share this geometry file, so a change to its bones reaches each of
    // them.
    return new ResourceLocation("animeassembly", "geo/fernwand.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(FernWand2Item animatable) {
    return new ResourceLocation("animeassembly", "textures/items/fernwand.png");
  }
}
