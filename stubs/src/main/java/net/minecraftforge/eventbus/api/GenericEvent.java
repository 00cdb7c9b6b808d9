// Stand-in for net.minecraftforge.eventbus.api.GenericEvent (Forge, not served by any registry): an event whose
// handlers are chosen by its generic type as well as its class (AttachCapabilitiesEvent<Entity>).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	// getGenericType
	public Type getGenericType() {
		return type;
	}
}
