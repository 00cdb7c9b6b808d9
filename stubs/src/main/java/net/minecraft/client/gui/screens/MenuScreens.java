// Stand-in for net.minecraft.client.gui.screens.MenuScreens (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import java.util.HashMap;
import java.util.Map;

// Keeps each menu type's screen constructor; open() builds and shows the screen for a client-side menu.
public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	// register
	public static <M extends AbstractContainerMenu, U extends Screen & net.minecraft.client.gui.screens.inventory.MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> ctor) {
		SCREENS.put(type, ctor);
	}

	// host: the client has its menu of this type: build its screen with the local player's inventory and open it;
	// returns the screen (null when no screen is registered for the type)
	@SuppressWarnings("unchecked")
	public static <M extends AbstractContainerMenu> Screen open(MenuType<?> type, M menu, Component title) {
		ScreenConstructor<M, ?> ctor = (ScreenConstructor<M, ?>) SCREENS.get(type);
		if (ctor == null)
			return null;
		Minecraft mc = Minecraft.m_91087_();
		Screen s = ctor.m_96214_(menu, mc.f_91074_.m_150109_(), title);
		mc.m_91152_(s);
		return s;
	}

	public interface ScreenConstructor<T extends net.minecraft.world.inventory.AbstractContainerMenu, U extends net.minecraft.client.gui.screens.Screen & net.minecraft.client.gui.screens.inventory.MenuAccess<T>> {
		// create
		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
