// Stand-in for net.minecraftforge.registries.ForgeRegistry (Forge, not served by any registry): the registry behind
// each ForgeRegistries constant; keys and values both ways, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	public ForgeRegistry(ResourceLocation name) {
		this.name = name;
	}

	@Override
	public synchronized void register(ResourceLocation key, V value) {
		if (key == null || value == null)
			throw new IllegalArgumentException("Can not register a null key or value in " + name + ": " + key);
		if (byKey.containsKey(key))
			throw new IllegalStateException("Duplicate registration in " + name + ": " + key);
		if (byValue.containsKey(value))
			throw new IllegalStateException("The object " + value + " has been registered twice in " + name + ", as " + byValue.get(value) + " and " + key);
		byKey.put(key, value);
		byValue.put(value, key);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return byKey.containsKey(key);
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		// A key with nothing registered gives null here even in a registry that has a default
		// entry, where Forge's ForgeRegistry gives the default value; getKey likewise has no
		// default key to fall back on.
		return byKey.get(key);
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(byKey.keySet());
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(byKey.values());
	}

	@Override
	public String toString() {
		return "Registry[" + name + "]";
	}
}
