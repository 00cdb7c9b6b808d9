// Stand-in for net.minecraft.world.entity.projectile.ItemSupplier (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	// getItem: the item the projectile is drawn as
	ItemStack m_7846_();
}
