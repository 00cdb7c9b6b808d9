/*
 * Makes the entity the Gilgamesh character on the server before a game starts. It follows the same
 * order as the other choose procedures: reset, helmet, confirmation, and capability fields for
 * weapon, name, series and class. After that it sets HideFlags 13 on the helmet, applies the
 * Gilgamesh base attributes and puts the character's weapon item in the off hand.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ChooseGilgameshProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// No choice is possible after Gamestart, and the client side never changes anything.
		if (AnimeassemblyModVariables.WorldVariables.get(world).Gamestart || world.isClientSide()) {
			return;
		}
		ResetSmallProcedure.execute(world, entity);
		if (entity instanceof Player _player) {
			// Slot 3 of the player armor list is the head; other living entities take the helmet
			// through setItemSlot.
			_player.getInventory().armor.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			_player.getInventory().setChanged();
		} else if (entity instanceof LivingEntity _entity)
			_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
		if (entity instanceof Player _player && !_player.level.isClientSide())
			_player.displayClientMessage(Component.literal("You choose Gilgamesh"), true);
		{
			// "gateofbabylon" is stored as the weapon id, and each assignment syncs right away.
			String _setval = "gateofbabylon";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "gilgamesh";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "fate";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.series = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.classes = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		(entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putDouble("HideFlags", 13);
		// The base attributes are applied after all four capability fields are set.
		GilgameshBaseAttributeProcedure.execute(entity);
		if (entity instanceof LivingEntity _entity) {
			// setItemInHand replaces whatever the off hand held, and the count is fixed at one.
			ItemStack _setstack = new ItemStack(AnimeassemblyModItems.GILWEAPON.get());
			_setstack.setCount(1);
			_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.getInventory().setChanged();
		}
	}
}
