/*
 * Gives GeckoLib the constant desperatesword geometry, animation and texture for Desperate3Item,
 * the same set as DesperateItemModel and the other numbered variants.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.Desperate3Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Desperate3ItemModel extends AnimatedGeoModel<Desperate3Item> {
  @Override
  public ResourceLocation getAnimationResource(Desperate3Item animatable) {
    return new ResourceLocation("animeassembly", "animations/desperatesword.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(Desperate3Item animatable) {
    // Resolves to assets/animeassembly/geo/desperatesword.geo.json; constructing a
    // ResourceLocation does not check that the file exists, so a missing file is not caught here.
    return new ResourceLocation("animeassembly", "geo/desperatesword.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(Desperate3Item animatable) {
    return new ResourceLocation("animeassembly", "textures/items/desperatesword.png");
  }
}
