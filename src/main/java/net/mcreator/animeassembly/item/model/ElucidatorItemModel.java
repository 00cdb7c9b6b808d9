/*
 * Supplies the constant elucidator geometry and animation, plus the elucidatornow texture, to
 * GeckoLib for ElucidatorItem.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.ElucidatorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ElucidatorItemModel extends AnimatedGeoModel<ElucidatorItem> {
  @Override
  public ResourceLocation getAnimationResource(ElucidatorItem animatable) {
    return new ResourceLocation("animeassembly", "animations/elucidator.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(ElucidatorItem animatable) {
    // ResourceLocation's constructor throws on uppercase or other disallowed characters in the
    // path, so a renamed geo file must stay within lowercase letters, digits and ._-/.
    return new ResourceLocation("animeassembly", "geo/elucidator.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(ElucidatorItem animatable) {
    return new ResourceLocation("animeassembly", "textures/items/elucidatornow.png");
  }
}
