/*
 * Maps HomuraShield1Item to the homurashield animation and geometry and the homurashield1 texture;
 * HomuraShieldModel returns exactly the same three paths.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.HomuraShield1Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class HomuraShield1Model extends AnimatedGeoModel<HomuraShield1Item> {
  @Override
  public ResourceLocation getAnimationResource(HomuraShield1Item object) {
    return new ResourceLocation("animeassembly", "animations/homurashield.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(HomuraShield1Item object) {
    return new ResourceLocation("animeassembly", "geo/homurashield.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(HomuraShield1Item object) {
    // The texture carries a numeric suffix that the other two files lack, so the three strings
    // cannot share one base name.
    return new ResourceLocation("animeassembly", "textures/items/homurashield1.png");
  }
}
