// Stand-in for software.bernie.geckolib3.model.AnimatedGeoModel (host API not served by any registry): only what the mod calls.
package software.bernie.geckolib3.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.util.GeckoLibUtil;

public abstract class AnimatedGeoModel<T extends software.bernie.geckolib3.core.IAnimatable> {
	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	// the geometry of a model file (by name only: the host reads no geo files)
	public GeoModel getModel(ResourceLocation location) {
		return new GeoModel(location);
	}

	// runs the instance's animation controllers for this frame
	public void setCustomAnimations(T animatable, int instanceId, AnimationEvent animationEvent) {
		GeckoLibUtil.tickAnimations(animatable, instanceId, animationEvent.getLimbSwing(), animationEvent.getLimbSwingAmount(), animationEvent.getPartialTick(), animationEvent.isMoving(), animationEvent.getExtraData());
	}
}
