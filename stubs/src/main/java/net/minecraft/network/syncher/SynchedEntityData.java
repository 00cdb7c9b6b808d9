// Stand-in for net.minecraft.network.syncher.SynchedEntityData (host API not served by any registry): only what the mod calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	// defineId: ids continue from the nearest superclass that defined any
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id = -1;
		for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
			Integer last = LAST_ID.get(c);
			if (last != null) {
				id = last;
				break;
			}
		}
		id++;
		LAST_ID.put(owner, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	// define: gives the key its default value, once
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + " on " + entity.getClass().getName());
		values.put(key.m_135015_(), key.m_135016_().m_7020_(value));
	}

	// get
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " on " + entity.getClass().getName());
		return (T) values.get(key.m_135015_());
	}

	// set
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " on " + entity.getClass().getName());
		values.put(key.m_135015_(), key.m_135016_().m_7020_(value));
	}
}
