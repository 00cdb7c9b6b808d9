/*
 * Maps Desperate1Item to the desperatesword animation, geometry and texture; the paths are
 * constant and match those of the other Desperate item models.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.Desperate1Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Desperate1ItemModel extends AnimatedGeoModel<Desperate1Item> {
  @Override
  public ResourceLocation getAnimationResource(Desperate1Item animatable) {
    // The item passed in is unused, so no per-stack state can select a different animation file
    // here.
    return new ResourceLocation("animeassembly", "animations/desperatesword.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(Desperate1Item animatable) {
    return new ResourceLocation("animeassembly", "geo/desperatesword.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(Desperate1Item animatable) {
    return new ResourceLocation("animeassembly", "textures/items/desperatesword.png");
  }
}
