// Stand-in for software.bernie.geckolib3.renderers.geo.GeoEntityRenderer (host API not served by any registry): only what the mod calls.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

import java.util.ArrayList;
import java.util.List;

// Renders a GeckoLib entity: runs its animation controllers for the frame, asks for the render type
// (which may transform the pose), records the model drawn, then its layers.
public abstract class GeoEntityRenderer<T extends net.minecraft.world.entity.LivingEntity & software.bernie.geckolib3.core.IAnimatable> extends net.minecraft.client.renderer.entity.EntityRenderer<T> implements IGeoRenderer<T> {
	protected final AnimatedGeoModel<T> modelProvider;
	protected final List<GeoLayerRenderer<T>> layerRenderers = new ArrayList<>();

	protected GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) {
		super(context);
		this.modelProvider = modelProvider;
	}

	@Override
	public AnimatedGeoModel getGeoModelProvider() {
		return modelProvider;
	}

	public final boolean addLayer(GeoLayerRenderer<T> layer) {
		return layerRenderers.add(layer);
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return modelProvider.getTextureResource(animatable);
	}

	// getTextureLocation
	@Override
	public ResourceLocation m_5478_(T animatable) {
		return getTextureLocation(animatable);
	}

	protected float getDeathMaxRotation(T animatable) {
		return 90;
	}

	// render
	@SuppressWarnings("unchecked")
	@Override
	public void m_7392_(Entity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		render((T) entity, yaw, partialTick, poseStack, bufferSource, packedLight);
	}

	public void render(T animatable, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.m_85836_();
		float amount = limbSwingAmount(animatable);
		float age = ageInTicks(animatable, partialTick);
		// GeckoLib builds this event with the entity's limb swing and with its model data as extra
		// data; here the age fills the limb-swing slot and the extra-data list is empty, so
		// predicates reading either see something else.
		AnimationEvent<T> event = new AnimationEvent<>(animatable, age, amount, partialTick, !(amount > -0.15F && amount < 0.15F), new ArrayList<>());
		modelProvider.setCustomAnimations(animatable, animatable.m_19879_(), event);
		ResourceLocation texture = getTextureLocation(animatable);
		RenderType type = getRenderType(animatable, partialTick, poseStack, bufferSource, null, packedLight, texture);
		render(modelProvider.getModel(modelProvider.getModelResource(animatable)), animatable, partialTick, type, poseStack, bufferSource, type == null ? null : bufferSource.m_6299_(type), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		for (GeoLayerRenderer<T> layer : layerRenderers)
			layer.render(poseStack, bufferSource, packedLight, animatable, age, amount, partialTick, age, 0, animatable.m_146909_());
		poseStack.m_85849_();
	}
}
