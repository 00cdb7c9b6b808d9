// Stand-in for net.minecraft.client.renderer.entity.LivingEntityRenderer (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

import java.util.ArrayList;
import java.util.List;

public abstract class LivingEntityRenderer<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends EntityRenderer<T> implements net.minecraft.client.renderer.entity.RenderLayerParent<T, M> {
	// model
	protected M f_115290_;
	// layers
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	// addLayer
	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	// getModel
	@Override
	public M m_7200_() {
		return f_115290_;
	}

	// isBodyVisible (not invisible)
	protected boolean m_5933_(T entity) {
		return !entity.m_21023_(net.minecraft.world.effect.MobEffects.f_19609_);
	}

	// render: RenderLivingEvent.Pre (cancelled: nothing), the model posed by setupAnim, the layers, RenderLivingEvent.Post
	@SuppressWarnings("unchecked")
	@Override
	public void m_7392_(Entity e, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		T entity = (T) e;
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T, M>(entity, this, partialTick, pose, buffers, light)))
			return;
		pose.m_85836_();
		float amount = limbSwingAmount(entity);
		float age = ageInTicks(entity, partialTick);
		f_115290_.m_6839_(entity, age, amount, partialTick);
		// Age is passed as limb swing and 0 as head yaw; the game passes the walk position and the
		// head yaw minus the body yaw.
		f_115290_.m_6973_(entity, age, amount, age, 0, entity.m_146909_());
		if (m_5933_(entity)) {
			RenderType type = f_115290_.m_103119_(m_5478_(entity));
			// This always uses no overlay and a white tint, with no (-1,-1,1) flip; the game
			// applies the hurt overlay and that scale.
			f_115290_.m_7695_(pose, buffers.m_6299_(type), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		}
		for (RenderLayer<T, M> l : f_115291_)
			l.m_6494_(pose, buffers, light, entity, age, amount, partialTick, age, 0, entity.m_146909_());
		pose.m_85849_();
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<T, M>(entity, this, partialTick, pose, buffers, light));
	}
}
