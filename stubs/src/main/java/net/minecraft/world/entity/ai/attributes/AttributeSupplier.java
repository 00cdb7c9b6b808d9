// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeSupplier (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class AttributeSupplier {
	private final Map<Attribute, AttributeInstance> instances;

	public AttributeSupplier(Map<Attribute, AttributeInstance> instances) {
		this.instances = Collections.unmodifiableMap(new LinkedHashMap<>(instances));
	}

	// createInstance: a fresh instance with this supplier's base value and modifiers, or null when absent
	public AttributeInstance m_22250_(Consumer<AttributeInstance> onDirty, Attribute attribute) {
		AttributeInstance template = instances.get(attribute);
		if (template == null)
			return null;
		AttributeInstance instance = new AttributeInstance(attribute, onDirty);
		instance.m_22102_(template);
		return instance;
	}

	// host: the attributes this supplier holds, in insertion order
	public Iterable<Attribute> attributes() {
		return instances.keySet();
	}

	// builder
	public static Builder m_22244_() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();
		private boolean instanceFrozen;

		public Builder() {
		}

		// Forge: a builder starting from an existing supplier
		public Builder(AttributeSupplier attributeMap) {
			builder.putAll(attributeMap.instances);
		}

		private AttributeInstance create(Attribute attribute) {
			AttributeInstance instance = new AttributeInstance(attribute, i -> {
				if (instanceFrozen)
					throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute.m_22087_());
			});
			builder.put(attribute, instance);
			return instance;
		}

		// add(Attribute) with its default value
		public Builder m_22266_(Attribute attribute) {
			create(attribute);
			return this;
		}

		// add(Attribute, double)
		public Builder m_22268_(Attribute attribute, double value) {
			create(attribute).m_22100_(value);
			return this;
		}

		// build
		public AttributeSupplier m_22265_() {
			instanceFrozen = true;
			return new AttributeSupplier(builder);
		}
	}
}
