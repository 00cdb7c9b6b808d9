/*
 * Buys a single copy of menu slot 14's stack for 400 coin. It is placed into the first of slots 15
 * to 20 whose item matches Blocks.f_50016_'s item. Coin is reduced and synced before the slot is
 * set. EquipmentGUIThisGUIIsClosedProcedure then runs.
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

public class Slot14BuyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double sloutindex = 0;
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin >= 400) {
			sloutindex = 15;
			// The six passes cover slots 15 to 20, and break ends the scan after the first fill.
			// The (int) cast keeps the lookup key an Integer.
			for (int index0 = 0; index0 < 6; index0++) {
				if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _sltMap
						? ((Slot) _sltMap.get((int) sloutindex)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					{
						// For example, 399 coin never reaches this point, and 401 leaves 1. The
						// value is written only where the capability is present.
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin - 400;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.coin = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current) {
						Object _slt = _current.get();
						if (_slt instanceof Map _slots) {
							// m_41777_ is applied to the chosen stack and m_41764_ sets it to 1
							// before m_5852_ places it. m_38946_ is then called on the menu.
							ItemStack _setstack = (entity instanceof ServerPlayer _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
									? ((Slot) _slt1.get(14)).m_7993_() : ItemStack.f_41583_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) sloutindex)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
					EquipmentGUIThisGUIIsClosedProcedure.execute(entity);
					break;
				}
				sloutindex = sloutindex + 1;
			}
		}
	}
}
