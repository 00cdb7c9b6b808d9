/*
 * Makes the entity the Gojo character on the server while Gamestart is false. After the shared
 * reset it equips the helmet and shows the choice in the action bar. It then writes an empty
 * weapon, the name, the series and the class to the capability, setting each field and syncing it
 * separately. It tags the helmet with HideFlags 6, sets blackflash to 10 and ends with the Gojo
 * base attributes.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ChooseGojoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The call returns on the client, or once a game has started, so the character can't
		// change during a match.
		if (AnimeassemblyModVariables.WorldVariables.get(world).Gamestart || world.isClientSide()) {
			return;
		}
		ResetSmallProcedure.execute(world, entity);
		if (entity instanceof Player _player) {
			// Index 3 is the head armor slot; non-player living entities use setItemSlot with
			// HEAD.
			_player.getInventory().armor.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			_player.getInventory().setChanged();
		} else if (entity instanceof LivingEntity _entity)
			_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
		if (entity instanceof Player _player && !_player.level.isClientSide())
			_player.displayClientMessage(Component.literal("You choose Gojo"), true);
		{
			// Gojo has no weapon, so the empty string overwrites any stored weapon id.
			String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "gojo";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "jujutsu";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.series = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "sorcerer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.classes = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		(entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putDouble("HideFlags", 6);
		{
			// blackflash starts at 10 for this character; ifPresent skips the write when the
			// capability is missing.
			double _setval = 10;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.blackflash = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This runs last, after the name, series, class and blackflash values are in place.
		GojoBaseAttributeProcedure.execute(entity);
	}
}
