/*
 * Resolves CamaelItem to fixed camaelaxe animation and geometry files and the itsuka_axe texture,
 * with no choice that depends on the instance.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.CamaelItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CamaelItemModel extends AnimatedGeoModel<CamaelItem> {
  @Override
  public ResourceLocation getAnimationResource(CamaelItem animatable) {
    // Camael2ItemModel and Camael3ItemModel use this same file, so edits to it reach all three axe
    // items.
    return new ResourceLocation("animeassembly", "animations/camaelaxe.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(CamaelItem animatable) {
    return new ResourceLocation("animeassembly", "geo/camaelaxe.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(CamaelItem animatable) {
    return new ResourceLocation("animeassembly", "textures/items/itsuka_axe.png");
  }
}
