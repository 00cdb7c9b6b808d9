// Stand-in for net.minecraft.network.syncher.EntityDataSerializer (host API not served by any registry): only what the mod calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	// copy
	T m_7020_(T value);
}
