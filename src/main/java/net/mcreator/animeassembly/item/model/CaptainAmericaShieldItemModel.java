/*
 * Hands GeckoLib three constant asset paths for CaptainAmericaShieldItem: the captainshield
 * animation and geometry, and the capshield texture.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.CaptainAmericaShieldItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CaptainAmericaShieldItemModel extends AnimatedGeoModel<CaptainAmericaShieldItem> {
  @Override
  public ResourceLocation getAnimationResource(CaptainAmericaShieldItem animatable) {
    // The ResourceLocation constructor rejects a path with characters outside lowercase letters,
    // digits and ._-/, so a renamed file must keep to that set.
    return new ResourceLocation("animeassembly", "animations/captainshield.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(CaptainAmericaShieldItem animatable) {
    return new ResourceLocation("animeassembly", "geo/captainshield.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(CaptainAmericaShieldItem animatable) {
    return new ResourceLocation("animeassembly", "textures/items/capshield.png");
  }
}
