// Stand-in for net.minecraftforge.common.extensions.IForgeMenuType (host API not served by any registry): only what the mod calls.
package net.minecraftforge.common.extensions;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.IContainerFactory;

public interface IForgeMenuType<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
	// create: a menu type whose client menus read the extra data sent by NetworkHooks.openScreen
	static <T extends net.minecraft.world.inventory.AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
		return new MenuType<>(factory);
	}

}
