// Stand-in for net.minecraft.world.item.TooltipFlag (host API not served by any registry): only what the mod calls.
package net.minecraft.world.item;

public interface TooltipFlag {
	// isAdvanced (F3+H)
	boolean m_7050_();

	// the two vanilla settings
	enum Default implements TooltipFlag {
		NORMAL(false), ADVANCED(true);

		private final boolean advanced;

		Default(boolean advanced) {
			this.advanced = advanced;
		}

		// isAdvanced
		public boolean m_7050_() {
			return advanced;
		}
	}
}
