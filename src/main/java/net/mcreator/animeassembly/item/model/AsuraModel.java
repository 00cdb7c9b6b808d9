/*
 * Supplies GeckoLib with the animation, geometry and texture paths for AsuraItem; all three point
 * at zoroasura assets and never depend on the instance passed in.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.AsuraItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AsuraModel extends AnimatedGeoModel<AsuraItem> {
  @Override
  public ResourceLocation getAnimationResource(AsuraItem object) {
    return new ResourceLocation("animeassembly", "animations/zoroasura.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(AsuraItem object) {
    return new ResourceLocation("animeassembly", "geo/zoroasura.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(AsuraItem object) {
    // Resolves to assets/animeassembly/textures/items/zoroasura.png in the resource pack.
    return new ResourceLocation("animeassembly", "textures/items/zoroasura.png");
  }
}
