/*
 * Returns constant darkrepulsor asset paths for DarkRepulsorItem and ignores the instance, so
 * every stack renders with the same geometry, animation set and texture.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.DarkRepulsorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DarkRepulsorItemModel extends AnimatedGeoModel<DarkRepulsorItem> {
  @Override
  public ResourceLocation getAnimationResource(DarkRepulsorItem animatable) {
    return new ResourceLocation("animeassembly", "animations/darkrepulsor.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(DarkRepulsorItem animatable) {
    // The geometry resolves under assets/animeassembly/geo and is the same file the two numbered
    // dark repulsor models name.
    return new ResourceLocation("animeassembly", "geo/darkrepulsor.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(DarkRepulsorItem animatable) {
    return new ResourceLocation("animeassembly", "textures/items/darkrepulsernow.png");
  }
}
