// Stand-in for net.minecraftforge.common.capabilities.CapabilityManager (host API not served by any registry): only what the mod calls.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> BY_NAME = new HashMap<>();

	// get: the one Capability of the token's type
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return byName(type.getType());
	}

	// host: every capability asked for so far (the launcher prints each one a player holds)
	public static synchronized java.util.List<Capability<?>> all() {
		return new java.util.ArrayList<>(BY_NAME.values());
	}

	@SuppressWarnings("unchecked")
	static synchronized <T> Capability<T> byName(String name) {
		return (Capability<T>) BY_NAME.computeIfAbsent(name, Capability::new);
	}
}
