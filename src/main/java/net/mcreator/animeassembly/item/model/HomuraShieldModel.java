/*
 * Returns fixed homurashield asset paths for HomuraShieldItem, ignoring the instance, and reuses
 * the homurashield1 texture also named in HomuraShield1Model.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.HomuraShieldItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class HomuraShieldModel extends AnimatedGeoModel<HomuraShieldItem> {
  @Override
  public ResourceLocation getAnimationResource(HomuraShieldItem object) {
    return new ResourceLocation("animeassembly", "animations/homurashield.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(HomuraShieldItem object) {
    // The geometry resolves under assets/animeassembly/geo, and a missing file goes unnoticed here
    // because constructing a ResourceLocation does not look the file up.
    return new ResourceLocation("animeassembly", "geo/homurashield.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(HomuraShieldItem object) {
    return new ResourceLocation("animeassembly", "textures/items/homurashield1.png");
  }
}
