// Stand-in for net.minecraftforge.network.IContainerFactory (Forge, not served by any registry): a menu factory that also
// reads the extra data written by NetworkHooks.openScreen.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
	// create with the extra data
	T create(int windowId, Inventory inv, FriendlyByteBuf data);

	// create without extra data
	@Override
	default T create(int windowId, Inventory inv) {
		return create(windowId, inv, null);
	}
}
