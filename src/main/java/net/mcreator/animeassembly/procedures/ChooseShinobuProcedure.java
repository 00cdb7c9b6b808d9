/*
 * Turns the given entity into the Shinobu character, but only while the world variable Gamestart
 * is false and world.m_5776_() is false, so no pick happens once a game has begun. It calls
 * ResetSmallProcedure first and then puts the JFXFJX helmet on. It shows a pick message, writes
 * weapon, name, series and classes into the player-variables capability, and swaps in the Shinobu
 * chestplate through a server command. It then tags the head item with HideFlags 24, sets height
 * and width scale, and ends with ShinobuBaseAttributeProcedure.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ChooseShinobuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once, before the world variables are read.
		if (entity == null)
			return;
		if (!AnimeassemblyModVariables.WorldVariables.get(world).Gamestart && !world.m_5776_()) {
			// Runs ahead of every other step in the pick.
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player) {
				// Armor index 3 matches the EquipmentSlot.HEAD used for non-player living entities
				// in the else branch; entities that are not living get no helmet.
				_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You choose Shinobu"), true);
			}
			{
				String _setval = "kokorowatari";
				// Each field is assigned and synced in its own ifPresent, so a full pick sends
				// four syncs; an entity without the capability keeps none of these values.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "shinobu";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "monogatari";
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
			{
				Entity _ent = entity;
				// The command runs as the entity itself at permission level 4, with @s resolving
				// to it, and it is skipped when m_20194_() returns null.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"item replace entity @s armor.chest with animeassembly:shinobu_armor_chestplate");
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 24);
			// ScaleOperations.SET with operand 1 ignores the current target, so height and width
			// both end at 1 whatever an earlier pick left.
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SET.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 1));
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SET.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 1));
			// Called last, after the character fields and equipment are in place.
			ShinobuBaseAttributeProcedure.execute(entity);
		}
	}
}
