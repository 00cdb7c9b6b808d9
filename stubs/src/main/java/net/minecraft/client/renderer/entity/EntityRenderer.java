// Stand-in for net.minecraft.client.renderer.entity.EntityRenderer (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
	// entityRenderDispatcher
	protected final EntityRenderDispatcher f_114476_;
	// shadowRadius
	protected float f_114477_;

	protected EntityRenderer(EntityRendererProvider.Context context) {
		this.f_114476_ = context.m_174022_();
	}

	// shouldRender: within 64 blocks (times the entity distance setting) of the camera
	public boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ) {
		double dx = entity.m_20185_() - camX, dy = entity.m_20186_() - camY, dz = entity.m_20189_() - camZ;
		Minecraft mc = Minecraft.m_91087_();
		double d = 64 * (mc == null ? 1 : mc.f_91066_.m_232018_().m_231551_());
		return dx * dx + dy * dy + dz * dz < d * d;
	}

	// host: the limb swing amount a frame poses a model with (horizontal speed, capped at 1)
	public static float limbSwingAmount(Entity entity) {
		Vec3 v = entity.m_20184_();
		return (float) Math.min(1, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_) * 4);
	}

	// host: the age in ticks a frame poses a model with (the level's game time plus the partial tick)
	public static float ageInTicks(Entity entity, float partialTick) {
		return entity.f_19853_.m_46467_() + partialTick;
	}

	// render (the entity parameter is an Entity so that renderers of one type may override it for any entity)
	public void m_7392_(Entity entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
	}

	// getTextureLocation
	public abstract ResourceLocation m_5478_(T entity);
}
