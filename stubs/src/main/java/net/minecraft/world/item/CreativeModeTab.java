// Stand-in for net.minecraft.world.item.CreativeModeTab (host API not served by any registry): only what the mod calls.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
	// TAB_MISC (its vanilla icon, the lava bucket, is not an item of the host)
	public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc") {
		// makeIcon
		public ItemStack m_6976_() {
			return ItemStack.f_41583_;
		}
	};
	// TAB_COMBAT (its vanilla icon, the golden sword, is not an item of the host)
	public static final CreativeModeTab f_40757_ = new CreativeModeTab("combat") {
		// makeIcon
		public ItemStack m_6976_() {
			return ItemStack.f_41583_;
		}
	};
	public CreativeModeTab(String label) {
	}

	// makeIcon
	public abstract ItemStack m_6976_();

	// hasSearchBar (Forge)
	public boolean hasSearchBar() {
		return false;
	}

	// setBackgroundSuffix
	public CreativeModeTab m_40779_(String suffix) {
		return this;
	}
}
