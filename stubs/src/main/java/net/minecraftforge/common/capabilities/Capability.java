// Stand-in for net.minecraftforge.common.capabilities.Capability (host API not served by any registry): only what the mod calls.
// One object per capability type (CapabilityManager.get), compared by identity in getCapability.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	// getName: the type's class name
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
