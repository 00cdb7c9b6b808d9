// Stand-in for net.minecraft.world.level.storage.DimensionDataStorage (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level.storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	// computeIfAbsent: the stored data of that name, created when missing (nothing is on disk)
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> create.get());
	}

	// host: every stored data, in creation order (for the launcher's state print)
	public Collection<SavedData> all() {
		return new ArrayList<>(cache.values());
	}
}
