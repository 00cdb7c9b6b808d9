// Stand-in for net.minecraftforge.common.capabilities.ForgeCapabilities (host API not served by any registry): only what the mod calls.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
	// ITEM_HANDLER: an entity's inventory as slots (players: main 0-35, armour 36-39, offhand 40; other living
	// entities: main hand, offhand, feet, legs, chest, head)
	public static final Capability<IItemHandler> ITEM_HANDLER = CapabilityManager.get(new CapabilityToken<IItemHandler>() {
	});
}
