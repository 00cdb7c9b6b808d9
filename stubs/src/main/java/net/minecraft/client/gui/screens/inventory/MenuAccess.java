// Stand-in for net.minecraft.client.gui.screens.inventory.MenuAccess (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui.screens.inventory;

public interface MenuAccess<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
	// getMenu
	T m_6262_();
}
