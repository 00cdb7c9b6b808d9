/*
 * Saves the items in slots 15 to 20 of the player's open menu into Equipment1 to Equipment6 of the
 * player variables, syncing after each of the six writes.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Shop1ThisGUIIsClosedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The menu must be a Supplier whose get() returns a Map keyed by slot number.
			// Otherwise, or for an entity that is not a ServerPlayer, the empty stack is stored.
			ItemStack _setval = ((entity instanceof ServerPlayer _plr
					&& _plr.f_36096_ instanceof Supplier _current0 && _current0.get() instanceof Map _current1)
							? ((Slot) _current1.get(15)).m_7993_()
							: ItemStack.f_41583_);
			// Uses ifPresent, so nothing is stored when the capability is absent.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The same lookup for slot 16 feeds Equipment2. Each later block moves both the slot
			// key and the field up by one.
			ItemStack _setval = ((entity instanceof ServerPlayer _plr
					&& _plr.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _current3)
							? ((Slot) _current3.get(16)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			ItemStack _setval = ((entity instanceof ServerPlayer _plr
					&& _plr.f_36096_ instanceof Supplier _current4 && _current4.get() instanceof Map _current5)
							? ((Slot) _current5.get(17)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			ItemStack _setval = ((entity instanceof ServerPlayer _plr
					&& _plr.f_36096_ instanceof Supplier _current6 && _current6.get() instanceof Map _current7)
							? ((Slot) _current7.get(18)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			ItemStack _setval = ((entity instanceof ServerPlayer _plr
					&& _plr.f_36096_ instanceof Supplier _current8 && _current8.get() instanceof Map _current9)
							? ((Slot) _current9.get(19)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Slot 20 is the last slot read, and it ends in Equipment6.
			ItemStack _setval = ((entity instanceof ServerPlayer _plr
					&& _plr.f_36096_ instanceof Supplier _current10 && _current10.get() instanceof Map _current11)
							? ((Slot) _current11.get(20)).m_7993_()
							: ItemStack.f_41583_);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment6 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
