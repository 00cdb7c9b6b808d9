/*
 * Switches the given entity to Wolverine, but only while Gamestart is false and world.m_5776_() is
 * false. It resets via ResetSmallProcedure, equips the JFXFJX helmet, shows a pick message and
 * writes weapon, name, series and classes into the player-variables capability. Unlike the
 * command-based picks, it places the claws chestplate directly into the armor slot. It finishes by
 * tagging the head item with HideFlags 11 and calling WolverineBaseAttributeProcedure.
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

public class ChooseWolverineProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any world variable is read.
		if (entity == null)
			return;
		if (!AnimeassemblyModVariables.WorldVariables.get(world).Gamestart && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player) {
				// Armor index 3 is the head position, matching EquipmentSlot.HEAD in the
				// living-entity branch.
				_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You choose Wolverine"), true);
			}
			{
				String _setval = "adamantiumclaw";
				// Each capability write is synced separately, so four syncs go out per pick;
				// nothing is written if the entity lacks the capability.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "wolverine";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "marvel";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.series = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.classes = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get());
					// Armor index 2 corresponds to EquipmentSlot.CHEST, which the living-entity
					// branch below uses, so every living entity ends up wearing the claws.
					_player.m_150109_().f_35975_.set(2, _setstack);
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get());
					// Non-player living entities get the chestplate through their equipment slot
					// instead of an inventory list.
					_living.m_8061_(EquipmentSlot.CHEST, _setstack);
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 11);
			// Called last, once the claws and capability values are in place.
			WolverineBaseAttributeProcedure.execute(entity);
		}
	}
}
