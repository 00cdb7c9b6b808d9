// Stand-in for net.minecraftforge.common.capabilities.ICapabilityProvider (host API not served by any registry): only what the mod calls.
package net.minecraftforge.common.capabilities;

import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilityProvider {
	// getCapability: the capability on the given side (null: no side), or empty
	<T> LazyOptional<T> getCapability(Capability<T> cap, Direction side);

	// getCapability without a side
	default <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}
}
