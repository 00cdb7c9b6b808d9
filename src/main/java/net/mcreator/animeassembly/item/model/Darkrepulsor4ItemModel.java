/*
 * Supplies GeckoLib with the assets for Darkrepulsor4Item, using the same three constant paths as
 * the other dark repulsor models.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.Darkrepulsor4Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Darkrepulsor4ItemModel extends AnimatedGeoModel<Darkrepulsor4Item> {
  @Override
  public ResourceLocation getAnimationResource(Darkrepulsor4Item animatable) {
    return new ResourceLocation("animeassembly", "animations/darkrepulsor.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(Darkrepulsor4Item animatable) {
    return new ResourceLocation("animeassembly", "geo/darkrepulsor.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(Darkrepulsor4Item animatable) {
    // Returns the darkrepulsernow texture, so this variant renders with the same files as the
    // other dark repulsor items unless this path changes.
    return new ResourceLocation("animeassembly", "textures/items/darkrepulsernow.png");
  }
}
