/*
 * Pays the entity 280 coins, then walks its six stored equipment slots and counts how many pass a
 * match test. The coin total is read from the player-variables capability, or a fresh default when
 * absent, and only written back and synced when the capability exists. Each pass of the loop picks
 * one stored piece, Equipment1 to Equipment6, and compares its item with the stack found in slot
 * 21. The tally t and the picked stacks exist only inside this call.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class EquipmentTriggerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack item1 = ItemStack.f_41583_;
		ItemStack item3 = ItemStack.f_41583_;
		double k = 0;
		double t = 0;
		{
			double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 280;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.coin = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Six passes. k runs 1 to 6, so pass n reads the capability field Equipment n. When the
		// capability is missing, every pass reads from a new default PlayerVariables.
		for (int index0 = 0; index0 < 6; index0++) {
			k = k + 1;
			if (k == 1) {
				item1 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1;
			} else if (k == 2) {
				item1 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2;
			} else if (k == 3) {
				item1 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3;
			} else if (k == 4) {
				item1 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4;
			} else if (k == 5) {
				item1 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5;
			} else if (k == 6) {
				item1 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6;
			}
			// Slot 21 is read only for a ServerPlayer whose f_36096_ is a Supplier yielding a Map.
			// Otherwise item3 is the empty stack. The same slot is re-read on every pass.
			item3 = (((entity instanceof ServerPlayer _playerHasItem) ? _playerHasItem.f_36096_ instanceof Supplier _mapSupplier
					&& _mapSupplier.get() instanceof Map _map ? ((Slot) _map.get(21)).m_7993_()
							: ItemStack.f_41583_ : ItemStack.f_41583_));
			// Soldier, crystal and angel boots are counted whether or not they match the slot. For
			// example, Equipment2 holding crystal boots adds 1 even if slot 21 is empty, while a
			// non-boot piece only counts when its item equals slot 21's item.
			if (item3.m_41720_() == item1.m_41720_() && !(item1.m_41720_() == AnimeassemblyModItems.SOLDIER_BOOTS.get())
					&& !(item1.m_41720_() == AnimeassemblyModItems.CRYSTAL_BOOTS.get())
					&& !(item1.m_41720_() == AnimeassemblyModItems.ANGEL_BOOTS.get())) {
				t = t + 1;
			} else if (item1.m_41720_() == AnimeassemblyModItems.SOLDIER_BOOTS.get()) {
				t = t + 1;
			} else if (item1.m_41720_() == AnimeassemblyModItems.CRYSTAL_BOOTS.get()) {
				t = t + 1;
			} else if (item1.m_41720_() == AnimeassemblyModItems.ANGEL_BOOTS.get()) {
				t = t + 1;
			}
		}
	}
}
