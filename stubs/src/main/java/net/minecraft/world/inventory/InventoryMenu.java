// Stand-in for net.minecraft.world.inventory.InventoryMenu (host API not served by any registry): the player's own menu (Player.inventoryMenu).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
	private final CraftingContainer craftSlots = new CraftingContainer(this, 2, 2);
	// active: true on the server side
	public final boolean f_39702_;

	// slots: 0-3 crafting, 4-7 armour (head first), 8-34 main, 35-43 hotbar, 44 offhand (vanilla's result slot 0 is left out)
	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		this.f_39702_ = active;
		for (int i = 0; i < 4; i++)
			m_38897_(new Slot(craftSlots, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
		for (int i = 0; i < 4; i++)
			m_38897_(new Slot(inventory, 39 - i, 8, 8 + i * 18));
		for (int i = 9; i < 36; i++)
			m_38897_(new Slot(inventory, i, 8 + (i % 9) * 18, 84 + (i / 9 - 1) * 18));
		for (int i = 0; i < 9; i++)
			m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
		m_38897_(new Slot(inventory, 40, 77, 62));
	}

	// getCraftSlots
	public CraftingContainer m_39730_() {
		return craftSlots;
	}

	// getCraftSlots
	public CraftingContainer getCraftSlots() {
		return craftSlots;
	}

	// stillValid
	public boolean m_6875_(Player player) {
		return true;
	}

	// removed: the crafting grid goes back into the inventory
	public void m_6877_(Player player) {
		super.m_6877_(player);
		for (int i = 0; i < craftSlots.m_6643_(); i++) {
			var s = craftSlots.m_8016_(i);
			if (!s.m_41619_())
				player.m_150109_().m_36054_(s);
		}
	}
}
