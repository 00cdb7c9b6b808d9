// Stand-in for net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext (host API not served by any registry): only what the mod calls.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus;

	private FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	// get: the context of the mod being loaded
	public static FMLJavaModLoadingContext get() {
		if (current == null)
			throw new IllegalStateException("No mod is being loaded");
		return current;
	}

	// getModEventBus: the mod's own event bus
	public IEventBus getModEventBus() {
		return modEventBus;
	}

	// host: makes modEventBus the bus of the mod being loaded (ModLoaderHost.createModBus calls it)
	public static void setModEventBus(IEventBus modEventBus) {
		current = new FMLJavaModLoadingContext(modEventBus);
	}
}
