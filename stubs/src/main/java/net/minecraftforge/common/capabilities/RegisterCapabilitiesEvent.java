// Stand-in for net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent (host API not served by any registry): only what the mod calls.
// Posted once on the mod bus by the loader.
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent extends net.minecraftforge.eventbus.api.Event {
	public RegisterCapabilitiesEvent() {
	}

	// register: makes the capability of type known (CapabilityManager.all lists it)
	public <T> void register(Class<T> type) {
		CapabilityManager.byName(type.getName());
	}
}
