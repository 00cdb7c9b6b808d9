/*
 * Equips a server-side entity as Fern and records the choice, but only before Gamestart is set for
 * the world. After ResetSmallProcedure, the code places the shared helmet and fills the weapon,
 * name, series and class capability strings. It then gives the fern chestplate through an item
 * replace command, puts FERN_WAND in the main hand and tags the helmet with HideFlags 19.
 * FernBaseAttributeProcedure applies stats at the end.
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

public class ChooseFernProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Selection is refused during a running game and on the client side, so only the server
		// mutates equipment and capability data.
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
			// Only players receive the action-bar confirmation, and only from the server.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You choose Fern"), true);
			String weapon = "wand";
			// Each string assignment does its own capability lookup and sync; entities without the
			// capability skip it through ifPresent.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = weapon;
				capability.syncPlayerVariables(entity);
			});
			String name = "fern";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name = name;
				capability.syncPlayerVariables(entity);
			});
			String series = "frieren";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.series = series;
				capability.syncPlayerVariables(entity);
			});
			String classes = "mage";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.classes = classes;
				capability.syncPlayerVariables(entity);
			});
			{
				Entity _ent = entity;
				// The chestplate is given by command instead of a slot write. The command runs
				// with the entity as source at permission level 4, so @s targets this entity, and
				// its feedback is discarded. It does nothing when no server is reachable.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "item replace entity @s armor.chest with animeassembly:fern_armor_chestplate");
				}
			}
			// The wand replaces the main-hand item with a fresh single stack; afterwards HideFlags
			// 19 is written to the head slot, which holds the helmet set first.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.FERN_WAND.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 19);
			// Base attributes come last, once the equipment and capability strings are in place.
			FernBaseAttributeProcedure.execute(entity);
		}
	}
}
