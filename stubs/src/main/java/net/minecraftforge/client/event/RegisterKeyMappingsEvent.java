// Stand-in for net.minecraftforge.client.event.RegisterKeyMappingsEvent (host API not served by any registry): only what the mod calls.
// Posted once on the mod bus; the registered mappings go into the list the launcher gives (the client polls them).
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent extends net.minecraftforge.eventbus.api.Event {
	private final List<KeyMapping> keyMappings;

	public RegisterKeyMappingsEvent(List<KeyMapping> keyMappings) {
		this.keyMappings = keyMappings;
	}

	// register: adds a key mapping to the game's
	public void register(KeyMapping key) {
		keyMappings.add(key);
	}
}
