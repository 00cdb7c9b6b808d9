/*
 * Switches the given entity to Superman, doing nothing once Gamestart is true or when
 * world.m_5776_() is true. After ResetSmallProcedure it equips the JFXFJX helmet, sends a pick
 * message and stores weapon, name, series and classes in the player-variables capability. It then
 * marks the head item with HideFlags 1 and hands off to SupermanBaseAttributeProcedure. No
 * chestplate or hand item is given.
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

public class ChooseSupermanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Returns early on a null entity, so the game-state check never sees one.
		if (entity == null)
			return;
		if (!AnimeassemblyModVariables.WorldVariables.get(world).Gamestart && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player) {
				// Players receive the helmet through armor index 3, which the non-player branch
				// addresses as EquipmentSlot.HEAD.
				_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You choose Superman"), true);
			}
			{
				// The weapon is set to an empty string, so no weapon survives from a previously
				// chosen character.
				String _setval = "";
				// These four blocks share one pattern: assign a single field, then sync. A missing
				// capability skips the write silently.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "superman";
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
				String _setval = "tank";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.classes = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 1);
			// Runs after the equipment and capability fields are set.
			SupermanBaseAttributeProcedure.execute(entity);
		}
	}
}
