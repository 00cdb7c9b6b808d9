package net.mcreator.animeassembly;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's copy of the entity data last sent by the server (SyncEntityAbsorptionPacket), keyed
 * by entity id and read by the health bar renderer.
 */
public class ClientDataStore {
	// An entity the server has not reported (yet, or any more) reads as all zeros, so the renderer
	// draws no absorption, no timer, level 0 and no mana for it instead of failing.
	private static final AbsEntityData NONE = new AbsEntityData(0, 0, 0, 0);
	public static final Map<Integer, AbsEntityData> entityDataMap = new HashMap<>() {
		@Override
		public AbsEntityData get(Object key) {
			AbsEntityData data = super.get(key);
			return data != null ? data : NONE;
		}
	};

	// Each packet carries every entity in range, so it replaces what was stored before: entities
	// that left the range are dropped.
	public static void updateEntityData(Map<Integer, AbsEntityData> data) {
		entityDataMap.clear();
		entityDataMap.putAll(data);
	}
}
