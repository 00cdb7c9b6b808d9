/*
 * Supplies the shared camaelaxe geometry and animation and the itsuka_axe texture for Camael3Item,
 * and overrides setCustomAnimations to skip the superclass step under one client condition.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.Camael3Item;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Camael3ItemModel extends AnimatedGeoModel<Camael3Item> {
  @Override
  public ResourceLocation getAnimationResource(Camael3Item animatable) {
    return new ResourceLocation("animeassembly", "animations/camaelaxe.animation.json");
  }

  @Override
  public ResourceLocation getModelResource(Camael3Item animatable) {
    return new ResourceLocation("animeassembly", "geo/camaelaxe.geo.json");
  }

  @Override
  public ResourceLocation getTextureResource(Camael3Item animatable) {
    return new ResourceLocation("animeassembly", "textures/items/itsuka_axe.png");
  }

  @Override
  public void setCustomAnimations(Camael3Item animatable, int instanceId, AnimationEvent animationEvent) {
    // When Minecraft.m_91087_().m_91104_() returns true the method returns early, so GeckoLib's
    // own setCustomAnimations is not reached for that call; otherwise it runs with the same
    // arguments.
    if (Minecraft.m_91087_().m_91104_())
      return;
    super.setCustomAnimations(animatable, instanceId, animationEvent);
  }
}
