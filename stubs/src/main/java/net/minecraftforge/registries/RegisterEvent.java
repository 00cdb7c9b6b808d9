// Stand-in for net.minecraftforge.registries.RegisterEvent (Forge, not served by any registry): posted on the mod bus once
// per registry; DeferredRegister's listener creates and registers its entries when the registry is its own.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
	private final IForgeRegistry<?> registry;

	public RegisterEvent(IForgeRegistry<?> registry) {
		this.registry = registry;
	}

	// getForgeRegistry: the registry being filled
	public IForgeRegistry<?> getForgeRegistry() {
		return registry;
	}

	// register: creates the value and registers it, when target is the registry being filled
	@SuppressWarnings("unchecked")
	public <T> void register(IForgeRegistry<T> target, ResourceLocation name, Supplier<T> valueSupplier) {
		if (target == registry)
			((IForgeRegistry<T>) registry).register(name, valueSupplier.get());
	}
}
