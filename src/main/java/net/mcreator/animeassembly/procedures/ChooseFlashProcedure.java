/*
 * Makes the entity the Flash character on the server, but only while no game is running. It runs
 * the shared reset first, then puts the helmet in the head slot and shows a confirmation. Next it
 * writes the character's name, series, weapon and class into the player-variables capability, and
 * last it applies the Flash base attributes. The helmet also gets a HideFlags value of 2.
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

public class ChooseFlashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Once Gamestart is true the choice is locked, and client-side calls return here, so only
		// the server changes this state.
		if (AnimeassemblyModVariables.WorldVariables.get(world).Gamestart || world.isClientSide()) {
			return;
		}
		// The reset runs before anything else, so every value written below lands after it.
		ResetSmallProcedure.execute(world, entity);
		if (entity instanceof Player _player) {
			// Index 3 of the armor list is the head slot; players are changed through their
			// inventory, and other living entities through setItemSlot with HEAD.
			_player.getInventory().armor.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			_player.getInventory().setChanged();
		} else if (entity instanceof LivingEntity _entity)
			_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
		// Passing true shows the text above the hotbar instead of in chat.
		if (entity instanceof Player _player && !_player.level.isClientSide())
			_player.displayClientMessage(Component.literal("You choose Flash"), true);
		(entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putDouble("HideFlags", 2);
		{
			String _setval = "flash";
			// Each field is written and synced on its own; an entity without this capability gets
			// no write, because ifPresent skips it.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "dc";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.series = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The empty string overwrites any weapon value that is already stored.
			String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "assissian";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.classes = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		FlashBaseAttributeProcedure.execute(entity);
	}
}
