/*
 * Makes the entity the Hikari character on the server before a game starts. After the reset it
 * sets addiTimer1 to 10, equips the helmet and shows the choice. Next it writes the weapon, name,
 * series and class to the capability and gives a player one caliculus item. Last it tags the
 * helmet with HideFlags 30 and applies the Hikari base attributes.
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
import net.minecraftforge.items.ItemHandlerHelper;

public class ChooseHikariProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens on the client or while Gamestart is true.
		if (AnimeassemblyModVariables.WorldVariables.get(world).Gamestart || world.isClientSide()) {
			return;
		}
		// The reset comes first, so the timer value set next is written after it.
		ResetSmallProcedure.execute(world, entity);
		{
			// addiTimer1 starts at 10 for this character; like each field here, it is synced as
			// soon as it is written.
			double _setval = 10;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.addiTimer1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player) {
			// Index 3 of the player armor list is the head slot.
			_player.getInventory().armor.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			_player.getInventory().setChanged();
		} else if (entity instanceof LivingEntity _entity)
			_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
		if (entity instanceof Player _player && !_player.level.isClientSide())
			_player.displayClientMessage(Component.literal("You choose Hikari"), true);
		{
			String _setval = "caliculus";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "hikari";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The series id is kept exactly as spelled, because other code may compare against
			// this string.
			String _setval = "revuestarligjt";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.series = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "assassin";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.classes = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only players get the item; ItemHandlerHelper.giveItemToPlayer puts it in the inventory,
		// or drops it at the player when no space is left.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		(entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putDouble("HideFlags", 30);
		HikariBaseAttributeProcedure.execute(entity);
	}
}
