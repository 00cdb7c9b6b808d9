/*
 * Sells one unit of the stack in menu slot 6 for 400 coin and puts it in the first empty slot from
 * 15 to 20. The player is charged and the copy is placed only when the entity is a ServerPlayer
 * whose open menu supplies a slot map. The GUI-closed procedure runs after a slot is chosen, and
 * then the search ends.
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

public class Slot6BuyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		// At least 400 coin is needed; without the capability, a fresh PlayerVariables supplies
		// the value that is checked.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).coin >= 400) {
			i = 15;
			// put the bought item into the first empty slot of 15..20
			for (int index0 = 0; index0 < 6; index0++) {
				// The stack at slot i is tested for emptiness, with i cast to int so the lookup
				// key is an Integer.
				if ((entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					if (entity instanceof ServerPlayer player && player.f_36096_ instanceof Supplier _slots1 && _slots1.get() instanceof Map _slotMap1) {
						{
							// The balance after paying is computed outside the lambda because
							// captured locals must be effectively final; 900 coin becomes 500.
							double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin - 400;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.coin = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Copying slot 6's stack keeps the source slot's count untouched when the
						// copy is trimmed.
						ItemStack _setstack = (entity instanceof ServerPlayer _plrCldCheck2 && _plrCldCheck2.f_36096_ instanceof Supplier _slots2
								&& _slots2.get() instanceof Map _slotMap2 ? ((Slot) _slotMap2.get(6)).m_7993_().m_41777_() : ItemStack.f_41583_);
						// A copy of the stack read from slot 6 is cut to a count of 1 before it is placed.
						_setstack.m_41764_(1);
						((Slot) _slotMap1.get((int) i)).m_5852_(_setstack);
						player.f_36096_.m_38946_();
					}
					EquipmentGUIThisGUIIsClosedProcedure.execute(entity);
					// Stopping at the first free slot means one item per call.
					break;
				}
				// If slots 15 through 20 are all occupied, the loop ends with i at 21 and no
				// charge.
				i = i + 1;
			}
		}
	}
}
