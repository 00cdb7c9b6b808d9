/*
 * Points GeckoLib at the darkrepulsor animation and geometry and the darkrepulsernow texture for
 * DarkRepulsor1Item; DarkRepulsorItemModel and Darkrepulsor4ItemModel return the same three paths.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.DarkRepulsor1Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DarkRepulsor1ItemModel extends AnimatedGeoModel<DarkRepulsor1Item> {
  @Override
  public ResourceLocation getAnimationResource(DarkRepulsor1Item animatable) {
    return new ResourceLocation("animeassembly", "animations/darkrepulsor.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(DarkRepulsor1Item animatable) {
    return new ResourceLocation("animeassembly", "geo/darkrepulsor.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(DarkRepulsor1Item animatable) {
    // The texture is spelled "repulser", unlike the "repulsor" animation and geometry files, so
    // the three strings don't share one base name.
    return new ResourceLocation("animeassembly", "textures/items/darkrepulsernow.png");
  }
}
