// Stand-in for net.minecraftforge.event.AttachCapabilitiesEvent (host API not served by any registry): only what the mod calls.
// Posted by Entity's constructor as new AttachCapabilitiesEvent<Entity>(Entity.class, entity); handlers are picked by the generic type.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T> extends net.minecraftforge.eventbus.api.GenericEvent<T> {
	private final T obj;
	private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();
	private final Map<ResourceLocation, ICapabilityProvider> view = Collections.unmodifiableMap(caps);

	public AttachCapabilitiesEvent(Class<T> type, T obj) {
		super(type);
		this.obj = obj;
	}

	// getObject: the object capabilities are attached to
	public T getObject() {
		return obj;
	}

	// addCapability: one provider per key
	public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
		if (caps.containsKey(key))
			throw new IllegalStateException("Duplicate Capability Key: " + key + " " + cap);
		caps.put(key, cap);
	}

	// getCapabilities: the providers in the order added
	public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
		return view;
	}
}
