/*
 * Gives GeckoLib fixed fernwand asset locations for FernWand3Item that never vary by instance.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.FernWand3Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FernWand3ItemModel extends AnimatedGeoModel<FernWand3Item> {
  @Override
  public ResourceLocation getAnimationResource(FernWand3Item animatable) {
    // Resolves to assets/animeassembly/animations/fernwand.animation.json.
    return new ResourceLocation("animeassembly", "animations/fernwand.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(FernWand3Item animatable) {
    return new ResourceLocation("animeassembly", "geo/fernwand.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(FernWand3Item animatable) {
    // The other wand variants use the same texture, so this model by itself cannot give the third
    // wand a distinct look.
    return new ResourceLocation("animeassembly", "textures/items/fernwand.png");
  }
}
