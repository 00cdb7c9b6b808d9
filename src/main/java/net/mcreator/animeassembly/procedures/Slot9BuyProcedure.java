/*
 * Sells one item from menu slot 9 for 400 coins. When the coin variable is at least 400, menu
 * slots are scanned and the first free one gets a stack built from slot 9's with m_41764_(1)
 * applied. Only then are 400 coins taken and synced, m_38946_ is called on the menu,
 * EquipmentGUIThisGUIIsClosedProcedure runs, and the scan stops.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class Slot9BuyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double slot = 0;
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin >= 400)) {
			// Six passes starting from 15 cover slots 15 to 20. With slot 15 taken and 16 free,
			// slot 16 is filled and slots 17 to 20 are not checked.
			slot = 15;
			// Put the item from slot 9 into the first empty slot among 15..20
			for (int index0 = 0; index0 < 6; index0++) {
				if ((((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _current0 && _current0.get() instanceof Map _slots0)
						? ((Slot) _slots0.get((int) slot)).m_7993_()
						: ItemStack.f_41583_)
						.m_41720_() == Blocks.f_50016_.m_5456_())) {
					// If no free slot is found, no coins are taken, even though the balance passed
					// the check.
					double newCoin = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin - 400);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coin = newCoin;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack _setstack = (entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(9)).m_7993_() : ItemStack.f_41583_).m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get((int) slot)).m_5852_(_setstack);
						_plr.f_36096_.m_38946_();
					}
					EquipmentGUIThisGUIIsClosedProcedure.execute(entity);
					break;
				} else {
					slot = (double) ((slot) + 1);
				}
			}
		}
	}
}
