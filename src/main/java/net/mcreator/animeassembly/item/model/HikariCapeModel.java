/*
 * Supplies the revue_cape animation and geometry and the revue_cape_b_skirt texture for the cape
 * item, each a constant path independent of the instance.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.HikariCapeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class HikariCapeModel extends AnimatedGeoModel<HikariCapeItem> {
  @Override
  public ResourceLocation getAnimationResource(HikariCapeItem object) {
    return new ResourceLocation("animeassembly", "animations/revue_cape.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(HikariCapeItem object) {
    return new ResourceLocation("animeassembly", "geo/revue_cape.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(HikariCapeItem object) {
    // Only the texture path adds a suffix beyond the revue_cape base name used by the animation
    // and geometry files.
    return new ResourceLocation("animeassembly", "textures/items/revue_cape_b_skirt.png");
  }
}
