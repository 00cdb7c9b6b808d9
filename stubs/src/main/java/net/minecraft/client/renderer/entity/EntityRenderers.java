// Stand-in for net.minecraft.client.renderer.entity.EntityRenderers (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.EntityType;

import java.util.HashMap;
import java.util.Map;

// The renderer provider of each entity type (EntityRenderersEvent.RegisterRenderers puts them here).
public class EntityRenderers {
	static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

	// register
	public static <T extends net.minecraft.world.entity.Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}
}
