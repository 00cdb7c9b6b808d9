/*
 * Turns the entity into Kuroko before a match starts, provided Gamestart is false and
 * world.m_5776_() is false. It calls ResetSmallProcedure, shows an action-bar message, and fills
 * the player-variables capability with weapon, name, series and class, shrinking the target width
 * and height partway through. Unlike the other choices, it puts no item in either hand. The only
 * equipment is a helmet placed by a vanilla item replace command, which then gets a HideFlags
 * value before KurokoBaseAttributeProcedure runs.
 */
package net.mcreator.animeassembly.procedures;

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

public class ChooseKurokoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(AnimeassemblyModVariables.WorldVariables.get(world).Gamestart) && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You choose Kuroko"), true);
			{
				String _setval = ("needle");
				// The weapon field records "needle", but no matching item is handed out in this
				// procedure. Each write is followed by its own syncPlayerVariables call.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("kuroko");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each axis loses 0.1 from its current target scale, so a target of 1.0 becomes 0.9.
			// The scaling sits between capability writes but depends on none of them.
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			{
				String _setval = ("magicindex");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.series = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("assassin");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.classes = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// The helmet is placed by a command run at permission level 4 from a source
					// tied to this entity, so @s resolves to it. Nothing happens when m_20194_()
					// is null.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("item replace entity @s armor.head with animeassembly:kuroko_hair_helmet"));
				}
			}
			{
				// This has to follow the command above, since it tags whatever is then in the head
				// slot. The value 12 is 4 + 8 in the HideFlags bitmask.
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
				_ist.m_41784_().m_128347_("HideFlags", 12);
			}
			// Base attributes come last, after all fields and the scale change are in place.
			KurokoBaseAttributeProcedure.execute(entity);
		}
	}
}
