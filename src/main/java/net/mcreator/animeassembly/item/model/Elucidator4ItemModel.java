/*
 * Returns fixed elucidator asset paths for Elucidator4Item, with no branch on the instance, so
 * every stack of this item uses the same files.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.Elucidator4Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Elucidator4ItemModel extends AnimatedGeoModel<Elucidator4Item> {
  @Override
  public ResourceLocation getAnimationResource(Elucidator4Item animatable) {
    // Every elucidator model names this animation file, so the animation names inside it serve
    // each of them.
    return new ResourceLocation("animeassembly", "animations/elucidator.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(Elucidator4Item animatable) {
    return new ResourceLocation("animeassembly", "geo/elucidator.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(Elucidator4Item animatable) {
    return new ResourceLocation("animeassembly", "textures/items/elucidatornow.png");
  }
}
