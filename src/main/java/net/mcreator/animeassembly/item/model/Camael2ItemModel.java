/*
 * Gives GeckoLib the camaelaxe geometry and animation plus the itsuka_axe texture for Camael2Item;
 * CamaelItemModel and Camael3ItemModel name the same three paths.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.Camael2Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Camael2ItemModel extends AnimatedGeoModel<Camael2Item> {
  @Override
  public ResourceLocation getAnimationResource(Camael2Item animatable) {
    return new ResourceLocation("animeassembly", "animations/camaelaxe.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(Camael2Item animatable) {
    return new ResourceLocation("animeassembly", "geo/camaelaxe.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(Camael2Item animatable) {
    // The texture's base name differs from the geo and animation base name, so renaming the axe
    // assets means updating this string separately.
    return new ResourceLocation("animeassembly", "textures/items/itsuka_axe.png");
  }
}
