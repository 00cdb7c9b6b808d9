// Stand-in for net.minecraft.client.renderer.entity.EntityRenderDispatcher (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import java.util.HashMap;
import java.util.Map;

// Builds each entity type's renderer from its registered provider on first use; players get the
// player renderer. No light engine: light is full bright.
public class EntityRenderDispatcher {
	private final Minecraft minecraft;
	private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private PlayerRenderer playerRenderer;
	private boolean renderHitBoxes;

	public EntityRenderDispatcher(Minecraft mc) {
		this.minecraft = mc;
	}

	// host: the context renderers are built with
	public EntityRendererProvider.Context context() {
		return new EntityRendererProvider.Context(this, minecraft.m_91291_(), minecraft.m_91289_(), itemInHandRenderer, minecraft.m_91098_(), EntityModelSet.INSTANCE, minecraft.f_91062_);
	}

	// getRenderer (null when the type has no renderer)
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		if (entity instanceof AbstractClientPlayer) {
			if (playerRenderer == null)
				playerRenderer = new PlayerRenderer(context(), false);
			return (EntityRenderer<? super T>) (EntityRenderer<?>) playerRenderer;
		}
		EntityType<?> type = entity.m_6095_();
		EntityRenderer<?> r = renderers.get(type);
		if (r == null) {
			EntityRendererProvider<?> p = EntityRenderers.PROVIDERS.get(type);
			if (p == null)
				return null;
			r = p.m_174009_(context());
			renderers.put(type, r);
		}
		return (EntityRenderer<? super T>) r;
	}

	// render
	public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		EntityRenderer<? super E> r = m_114382_(entity);
		if (r == null)
			return;
		pose.m_85836_();
		pose.m_85837_(x, y, z);
		r.m_7392_(entity, yaw, partialTick, pose, buffers, light);
		pose.m_85849_();
	}

	// getPackedLightCoords
	public <E extends Entity> int m_114394_(E entity, float partialTick) {
		return LightTexture.m_109885_(15, 15);
	}

	// shouldRenderHitBoxes
	public boolean m_114377_() {
		return renderHitBoxes;
	}

	// setRenderHitBoxes
	public void m_114473_(boolean b) {
		renderHitBoxes = b;
	}

	// setRenderShadow
	public void m_114468_(boolean b) {
	}

	// getItemInHandRenderer
	public ItemInHandRenderer m_234586_() {
		return itemInHandRenderer;
	}
}
