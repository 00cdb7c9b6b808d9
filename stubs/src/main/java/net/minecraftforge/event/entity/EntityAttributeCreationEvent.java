// Stand-in for net.minecraftforge.event.entity.EntityAttributeCreationEvent (host API not served by any registry): only what the mod calls.
// Posted once on the mod bus after the registries are filled; each put gives a new entity type its default attributes.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

public class EntityAttributeCreationEvent extends net.minecraftforge.eventbus.api.Event {
	public EntityAttributeCreationEvent() {
	}

	// put: the default attributes of entity type
	public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
		DefaultAttributes.put(entity, map);
	}
}
