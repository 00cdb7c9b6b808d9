// Stand-in for net.minecraft.core.Registry (host API not served by any registry): only what the mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public abstract class Registry<T> {
	// ENTITY_TYPE_REGISTRY
	public static final ResourceKey<Registry<EntityType<?>>> f_122903_ = ResourceKey.m_135788_(new ResourceLocation("entity_type"));
	public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE_REGISTRY = f_122903_;
}
