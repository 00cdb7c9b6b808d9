/*
 * Resolves DesperateItem to the desperatesword animation, geometry and texture, building a new
 * ResourceLocation on every call.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.DesperateItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DesperateItemModel extends AnimatedGeoModel<DesperateItem> {
  @Override
  public ResourceLocation getAnimationResource(DesperateItem animatable) {
    // The first argument selects the assets/animeassembly folder and the path is relative to it,
    // which gives assets/animeassembly/animations/desperatesword.animation.json.
    return new ResourceLocation("animeassembly", "animations/desperatesword.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(DesperateItem animatable) {
    return new ResourceLocation("animeassembly", "geo/desperatesword.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(DesperateItem animatable) {
    return new ResourceLocation("animeassembly", "textures/items/desperatesword.png");
  }
}
