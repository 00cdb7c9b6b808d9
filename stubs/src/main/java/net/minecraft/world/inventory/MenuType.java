// Stand-in for net.minecraft.world.inventory.MenuType (host API not served by any registry): only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
	private final MenuType.MenuSupplier<T> constructor;

	public MenuType(MenuType.MenuSupplier<T> constructor) {
		this.constructor = constructor;
	}

	// create: the client's menu for a container id
	public T m_39985_(int containerId, Inventory inventory) {
		return constructor.create(containerId, inventory);
	}

	// host: the supplier (Forge's IContainerFactory when made by IForgeMenuType.create)
	public MenuType.MenuSupplier<T> supplier() {
		return constructor;
	}

	public interface MenuSupplier<T extends AbstractContainerMenu> {
		// create
		T create(int containerId, Inventory inventory);
	}
}
