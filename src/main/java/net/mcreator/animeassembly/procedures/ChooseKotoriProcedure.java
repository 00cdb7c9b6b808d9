/*
 * Turns the entity into Kotori before a match starts, provided Gamestart is false and
 * world.m_5776_() is false. After ResetSmallProcedure and an action-bar message, it gives the
 * Camael item in the main hand. It equips the head and chest pieces by running vanilla item
 * replace commands, then records the weapon, name, series and class in the player-variables
 * capability. It also shrinks the target width and height, tags the head item with HideFlags, and
 * ends with KotoriBaseAttributeProcedure.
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

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ChooseKotoriProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(AnimeassemblyModVariables.WorldVariables.get(world).Gamestart) && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You choose Kotori"), true);
			// Only the main hand is filled here, with one Camael, replacing what it held. The off
			// hand is left as it is.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CAMAEL.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _serverPlayer)
					_serverPlayer.m_150109_().m_6596_();
			}
			{
				Entity _ent = entity;
				// Armor is set by a server command rather than a direct slot write. The command
				// source is built at the entity's position and rotation with permission level 4
				// and the entity attached, so @s selects this entity. If m_20194_() returns null,
				// the head slot is left unchanged.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("item replace entity @s armor.head with animeassembly:kotori_helmet"));
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// This is the same command setup as the helmet, now targeting armor.chest. It
					// is likewise skipped when m_20194_() is null.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("item replace entity @s armor.chest with animeassembly:kotori_chestplate"));
				}
			}
			{
				String _setval = ("camael");
				// Each of the four capability fields is written and synced on its own. An entity
				// without the capability is passed over silently.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("kotori");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("datealive");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.series = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("tank");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.classes = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Width and height each drop by 0.1 from their current target scale, so a target of
			// 1.0 becomes 0.9. Because the subtraction starts from the current value, the result
			// depends on the target in place when this runs.
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			{
				// This reads the head slot after the item replace command, so the tag goes onto
				// the new helmet. If the command did not run, it goes onto whatever the head slot
				// holds. The value 4 is a single HideFlags bit.
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
				_ist.m_41784_().m_128347_("HideFlags", 4);
			}
			// Base attributes are applied last, after scaling and all capability fields are set.
			KotoriBaseAttributeProcedure.execute(entity);
		}
	}
}
