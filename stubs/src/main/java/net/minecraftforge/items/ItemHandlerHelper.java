// Stand-in for net.minecraftforge.items.ItemHandlerHelper (host API not served by any registry): only what the mod calls.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.launcher.HostLog;

public class ItemHandlerHelper {
	// giveItemToPlayer: into the main inventory (Inventory.add); a pickup sound if any went in; the rest is dropped
	// at the player's feet (server side)
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.m_41619_())
			return;
		int before = stack.getCount();
		player.m_150109_().m_36054_(stack);
		if (stack.m_41619_() || stack.getCount() != before)
			HostLog.record("sound minecraft:entity.item.pickup at " + player.m_20185_() + " " + (player.m_20186_() + 0.5) + " " + player.m_20189_());
		if (!stack.m_41619_() && !player.f_19853_.m_5776_())
			player.m_36176_(stack, false);
	}
}
