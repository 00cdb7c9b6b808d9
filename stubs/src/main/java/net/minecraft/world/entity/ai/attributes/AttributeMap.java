// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeMap (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
		// every attribute the supplier holds is live from the start, so it shows in the entity's attribute list
		for (Attribute attribute : supplier.attributes())
			m_22146_(attribute);
	}

	// getInstance: null when the entity type has no such attribute
	public AttributeInstance m_22146_(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		if (instance == null) {
			instance = supplier.m_22250_(i -> {
			}, attribute);
			if (instance != null)
				attributes.put(attribute, instance);
		}
		return instance;
	}

	// host: every live attribute instance (for the launcher's `state`)
	public Collection<AttributeInstance> all() {
		return attributes.values();
	}
}
