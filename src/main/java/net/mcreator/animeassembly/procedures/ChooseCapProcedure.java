/*
 * Equips a server-side entity as Captain America and records the choice, as long as the world's
 * Gamestart flag is false. After ResetSmallProcedure, the code places the shared helmet and shows
 * a confirmation to players. It then sets the weapon, name, series and class strings in the
 * player-variables capability, tags the helmet with HideFlags 9 and hands over the shield.
 * CapBaseAttributeProcedure finishes the setup.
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

public class ChooseCapProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Once Gamestart is true, the call does nothing, and it also does nothing on the client.
		if (!AnimeassemblyModVariables.WorldVariables.get(world).Gamestart && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
				// Players get the helmet through armor index 3, the head slot; non-player living
				// entities go through the equipment-slot setter.
				_player.m_150109_().f_35975_.set(3, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
				_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You choose Captain America"), true);
			String weapon = "vibraniumshield";
			// Each of the four strings is written and synced separately; ifPresent skips the write
			// when the capability is absent.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = weapon;
				capability.syncPlayerVariables(entity);
			});
			String name = "captainamerica";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name = name;
				capability.syncPlayerVariables(entity);
			});
			String series = "marvel";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.series = series;
				capability.syncPlayerVariables(entity);
			});
			String classes = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.classes = classes;
				capability.syncPlayerVariables(entity);
			});
			(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 9);
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get());
				_setstack.m_41764_(1);
				// The shield is placed in the main hand, not the off hand, replacing what was held
				// there with a single fresh stack.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Attributes are applied last, after the kit and strings exist.
			CapBaseAttributeProcedure.execute(entity);
		}
	}
}
