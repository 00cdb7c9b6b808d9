/*
 * Supplies GeckoLib with the ichimonji animation and geometry and the sorosword1onhead texture for
 * IchimonjiItem, each a constant path in the animeassembly namespace.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.IchimonjiItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class IchimonjiModel extends AnimatedGeoModel<IchimonjiItem> {
  @Override
  public ResourceLocation getAnimationResource(IchimonjiItem object) {
    return new ResourceLocation("animeassembly", "animations/ichimonji.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(IchimonjiItem object) {
    return new ResourceLocation("animeassembly", "geo/ichimonji.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(IchimonjiItem object) {
    // The texture's name is unrelated to the ichimonji base name used above, so it must be tracked
    // separately when assets are renamed.
    return new ResourceLocation("animeassembly", "textures/items/sorosword1onhead.png");
  }
}
