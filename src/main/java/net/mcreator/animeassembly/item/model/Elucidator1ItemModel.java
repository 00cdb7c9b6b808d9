/*
 * Points GeckoLib at the elucidator animation and geometry and the elucidatornow texture for
 * Elucidator1Item, sharing all three with ElucidatorItemModel and Elucidator4ItemModel.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.Elucidator1Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Elucidator1ItemModel extends AnimatedGeoModel<Elucidator1Item> {
  @Override
  public ResourceLocation getAnimationResource(Elucidator1Item animatable) {
    return new ResourceLocation("animeassembly", "animations/elucidator.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(Elucidator1Item animatable) {
    return new ResourceLocation("animeassembly", "geo/elucidator.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(Elucidator1Item animatable) {
    // The texture's base name has a "now" suffix that the other two paths lack, so it must be
    // renamed on its own.
    return new ResourceLocation("animeassembly", "textures/items/elucidatornow.png");
  }
}
