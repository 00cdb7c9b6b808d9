/*
 * Ends a running game for every entity in the list from world.m_6907_(). It clears the Gamestart
 * world flag and each entity's start player variable, syncing each right after it changes. It then
 * issues several kill commands once, through the first entity, and queues ResetProcedure for every
 * entity. The kill commands and the m_36022_ inventory call run inside the loop in list order,
 * while each reset is handed to the server work queue.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class OverEntitySwingsItemProcedure {
	public static void execute(LevelAccessor world) {
		boolean once = false;
		// When m_5776_ is true, the flag is cleared and synced here and then cleared and synced
		// again just below; otherwise only the second pair runs.
		if (world.m_5776_()) {
			AnimeassemblyModVariables.WorldVariables.get(world).Gamestart = false;
			AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
		}
		AnimeassemblyModVariables.WorldVariables.get(world).Gamestart = false;
		AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
		once = false;
		// Looping over a copy keeps the iteration unaffected if the underlying list changes while
		// the commands run. An empty list leaves only the Gamestart reset.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			{
				boolean _setval = false;
				entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.start = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			// The summoned game entities only need to be removed once, not per player
			if (!once) {
				Entity _ent = entityiterator;
				// Only the first entity in the list issues the commands, at permission level 4
				// from its own position. If that entity fails this check, once still becomes true
				// and no later entity runs the kills.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"kill @e[type=#forge:soldier_entity]");
				Entity _ent1 = entityiterator;
				if (!_ent1.f_19853_.m_5776_() && _ent1.m_20194_() != null)
					_ent1.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent1.m_20182_(), _ent1.m_20155_(), _ent1.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent1.f_19853_ : null, 4,
									_ent1.m_7755_().getString(), _ent1.m_5446_(), _ent1.f_19853_.m_7654_(), _ent1),
							"kill @e[type=minecraft:iron_golem]");
				Entity _ent3 = entityiterator;
				if (!_ent3.f_19853_.m_5776_() && _ent3.m_20194_() != null)
					_ent3.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent3.m_20182_(), _ent3.m_20155_(), _ent3.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent3.f_19853_ : null, 4,
									_ent3.m_7755_().getString(), _ent3.m_5446_(), _ent3.f_19853_.m_7654_(), _ent3),
							"kill @e[type=minecraft:spider]");
				Entity _ent5 = entityiterator;
				if (!_ent5.f_19853_.m_5776_() && _ent5.m_20194_() != null)
					_ent5.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent5.m_20182_(), _ent5.m_20155_(), _ent5.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent5.f_19853_ : null, 4,
									_ent5.m_7755_().getString(), _ent5.m_5446_(), _ent5.f_19853_.m_7654_(), _ent5),
							"kill @e[type=minecraft:polar_bear]");
				Entity _ent7 = entityiterator;
				if (!_ent7.f_19853_.m_5776_() && _ent7.m_20194_() != null)
					_ent7.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent7.m_20182_(), _ent7.m_20155_(), _ent7.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent7.f_19853_ : null, 4,
									_ent7.m_7755_().getString(), _ent7.m_5446_(), _ent7.f_19853_.m_7654_(), _ent7),
							"kill @e[type=animeassembly:dragon]");
				once = true;
			}
			// Each iteration queues its own task, with a delay of 60 passed to queueServerWork,
			// and that task captures the entity of that iteration.
			AnimeassemblyMod.queueServerWork(60, () -> {
				ResetProcedure.execute(world, entityiterator);
			});
			// Only Player entities reach m_36022_; the predicate builds a new GO_HOME stack for
			// each stack it tests and compares their m_41720_ results.
			if (entityiterator instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.GO_HOME.get()).m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
	}
}
