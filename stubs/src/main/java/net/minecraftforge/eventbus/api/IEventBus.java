// Stand-in for net.minecraftforge.eventbus.api.IEventBus (host API not served by any registry): only what the mod calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	// register: an object's instance @SubscribeEvent methods, or a Class's static ones
	void register(Object target);

	// addListener with an explicit event class
	<T extends Event> void addListener(EventPriority priority, Class<T> eventType, Consumer<T> consumer);

	// post: runs the listeners in priority order; true if the event ended cancelled
	boolean post(Event event);
}
