/*
 * Equips a server-side entity with the Bakugo kit and records the choice, only while the world's
 * Gamestart flag is false. After ResetSmallProcedure runs, the code places the shared helmet on
 * the head, the glove chestplate in the chest slot and a single HAND_CANNON in the off hand. It
 * then writes HideFlags 5 onto the helmet, fills the weapon, name, series and class capability
 * strings, and finally calls BakugoBaseAttributeProcedure.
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

public class ChooseBakugoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both conditions must hold: no character can be chosen once a game has started, and
		// nothing runs on the client side.
		if (!AnimeassemblyModVariables.WorldVariables.get(world).Gamestart && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
				_player.m_150109_().f_35975_.set(3, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
				_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You choose Bakugo"), true);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get());
				// Armor index 2 is the chest slot. Unlike the Ais and Fern choices, this
				// chestplate is placed directly rather than through an item replace command.
				_player.m_150109_().f_35975_.set(2, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get());
				_entity.m_8061_(EquipmentSlot.CHEST, _setstack);
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.HAND_CANNON.get());
				_setstack.m_41764_(1);
				// The cannon goes in the off hand, so this method leaves the main hand untouched.
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 5);
			String weapon = "cannon";
			// ifPresent makes each write a no-op for entities without the player-variables
			// capability, and each field is synced on its own right after it is set.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = weapon;
				capability.syncPlayerVariables(entity);
			});
			String name = "bakugo";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name = name;
				capability.syncPlayerVariables(entity);
			});
			String series = "heroacademy";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.series = series;
				capability.syncPlayerVariables(entity);
			});
			String classes = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.classes = classes;
				capability.syncPlayerVariables(entity);
			});
			// Base attributes are applied only after the kit and every capability string are set.
			BakugoBaseAttributeProcedure.execute(entity);
		}
	}
}
