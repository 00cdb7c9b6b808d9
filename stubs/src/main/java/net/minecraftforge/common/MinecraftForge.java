// Stand-in for net.minecraftforge.common.MinecraftForge (host API not served by any registry): only what the mod calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	// EVENT_BUS: the game (Forge) bus
	public static final IEventBus EVENT_BUS = new EventBus("forge");

	static {
		// Forge answers ForgeCapabilities.ITEM_HANDLER on living entities and players itself
		net.minecraftforge.items.wrapper.EntityItemHandlers.register(EVENT_BUS);
	}
}
