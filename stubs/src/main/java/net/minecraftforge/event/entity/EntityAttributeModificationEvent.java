// Stand-in for net.minecraftforge.event.entity.EntityAttributeModificationEvent (host API not served by any registry): only what the mod calls.
// Posted once on the mod bus after EntityAttributeCreationEvent; each add puts one more attribute into a type's defaults.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

public class EntityAttributeModificationEvent extends net.minecraftforge.eventbus.api.Event {
	public EntityAttributeModificationEvent() {
	}

	// add: attribute with the given base value
	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
		DefaultAttributes.add(entityType, attribute, value);
	}

	// add: attribute with its default value
	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		add(entityType, attribute, attribute.m_22082_());
	}
}
