/*
 * Equips a server-side entity with the Ais kit and records the choice, but only while the
 * world-wide Gamestart flag is false. After ResetSmallProcedure runs, the code puts the shared
 * helmet on the head and a DESPERATE item in the main hand, and gives the Ais chestplate through a
 * server command. It then tags the helmet and writes the name, series, class and weapon strings
 * into the player-variables capability. AisBaseAttributeProcedure is called last, once the kit and
 * strings are in place.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ChooseAisProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Selection is locked once Gamestart is set, and the whole body is skipped on the client,
		// so every equipment and capability change happens only on the server.
		if (!AnimeassemblyModVariables.WorldVariables.get(world).Gamestart && !world.m_5776_()) {
			// The reset runs before anything is equipped, so each item placed afterwards
			// overwrites whatever the reset left in that slot.
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
				// For players the helmet is written straight into armor index 3, which is the head
				// slot, and the inventory is marked changed; other living entities use the
				// equipment-slot setter instead.
				_player.m_150109_().f_35975_.set(3, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
				_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You choose Ais"), true);
			// The main hand gets a fresh single DESPERATE stack. Right after this, HideFlags 3 is
			// written onto whatever sits in the head slot, which is the helmet placed above
			// because that step ran first.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 3);
			{
				Entity _ent = entity;
				// The item replace command runs as the entity itself at permission level 4, so @s
				// resolves to it, and its command source discards feedback. It is skipped if no
				// server is reachable.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "item replace entity @s armor.chest with animeassembly:aisarmor_chestplate");
				}
			}
			String name = "ais";
			// Each field gets its own capability lookup followed by a sync; ifPresent turns the
			// write into a no-op when the entity lacks the capability.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name = name;
				capability.syncPlayerVariables(entity);
			});
			String series = "danmachi";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.series = series;
				capability.syncPlayerVariables(entity);
			});
			String classes = "assissian";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.classes = classes;
				capability.syncPlayerVariables(entity);
			});
			String weapon = "desperate";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = weapon;
				capability.syncPlayerVariables(entity);
			});
			AisBaseAttributeProcedure.execute(entity);
		}
	}
}
