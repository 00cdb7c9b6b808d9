// Stand-in for net.minecraft.world.level.GameRules (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	// RULE_DO_IMMEDIATE_RESPAWN
	public static final Key<Boolean> f_46156_ = new Key<>("doImmediateRespawn", false);

	private final Map<Key<Boolean>, Boolean> values = new HashMap<>();

	// getBoolean
	public boolean m_46207_(Key<Boolean> key) {
		return values.getOrDefault(key, key.defaultValue);
	}

	// host: set a boolean rule (as /gamerule would)
	public void set(Key<Boolean> key, boolean value) {
		values.put(key, value);
	}

	public static final class Key<T> {
		public final String id;
		public final T defaultValue;

		Key(String id, T defaultValue) {
			this.id = id;
			this.defaultValue = defaultValue;
		}

		@Override
		public String toString() {
			return id;
		}
	}
}
