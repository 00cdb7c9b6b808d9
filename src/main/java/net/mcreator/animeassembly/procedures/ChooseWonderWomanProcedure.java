/*
 * Switches the given entity to Wonder Woman when Gamestart is false and world.m_5776_() is false.
 * It resets via ResetSmallProcedure, equips the JFXFJX helmet, shows a pick message and writes
 * weapon, name, series and classes into the player-variables capability. It then replaces the
 * chestplate by running a server command and puts a sword in the main hand and a shield in the off
 * hand. It ends by tagging the head item with HideFlags 23 and calling
 * WonderWomanBaseAttributeProcedure.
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

public class ChooseWonderWomanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns immediately.
		if (entity == null)
			return;
		if (!AnimeassemblyModVariables.WorldVariables.get(world).Gamestart && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player) {
				// Index 3 in the player armor list is the same head slot that the else branch sets
				// through EquipmentSlot.HEAD.
				_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You choose Wonder Woman"), true);
			}
			{
				String _setval = "swordofathena";
				// Every field write is followed by its own sync; an entity without the capability
				// keeps its old values.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "wonderwoman";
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
				String _setval = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.classes = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				// The command is sent only when m_20194_() is non-null. It runs as the entity at
				// permission level 4, so @s replaces that entity's own chest armor.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"item replace entity @s armor.chest with animeassembly:wwarmor_chestplate");
			}
			if (entity instanceof LivingEntity _entity) {
				// The sword replaces whatever the main hand held, and a new stack of one is
				// created on each pick.
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get());
				_setstack.m_41764_(1);
				// For players, m_6596_ is then called on the inventory, just as after the direct
				// armor writes.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				// The shield goes to the off hand the same way, so both hands are overwritten even
				// if the player was holding items.
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 23);
			// Applied after both hands and all capability fields are set.
			WonderWomanBaseAttributeProcedure.execute(entity);
		}
	}
}
