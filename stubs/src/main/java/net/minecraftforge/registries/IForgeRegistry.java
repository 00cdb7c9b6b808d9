// Stand-in for net.minecraftforge.registries.IForgeRegistry (host API not served by any registry): only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	// register: adds value under key (a key may be used once)
	void register(ResourceLocation key, V value);

	// containsKey
	boolean containsKey(ResourceLocation key);

	// getValue: null when nothing is registered under key
	V getValue(ResourceLocation key);

	// getKey: null when value is not registered
	ResourceLocation getKey(V value);

	// getKeys: in registration order
	Set<ResourceLocation> getKeys();

	// getValues: in registration order
	Collection<V> getValues();
}
