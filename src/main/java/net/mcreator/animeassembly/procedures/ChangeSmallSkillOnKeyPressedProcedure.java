/*
 * Steps a player's sSkillType capability value through seven slots, 0 to 6, on each call to
 * execute, then shows the label of the slot just chosen. While the world variable Gamestart is
 * true, nothing changes. When entity.m_6144_() is false, the value moves up by one, and 6 or more
 * wraps to 0. When it is true, the value moves down by one: 0 wraps to 6, and 6 or more drops to
 * 5. Each write goes through ifPresent followed by syncPlayerVariables(entity), and the label is
 * sent through m_5661_ only to a Player whose level's m_5776_() is false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ChangeSmallSkillOnKeyPressedProcedure {
	/**
	 * A null entity returns at once. Otherwise the if/else-if chain lets at most one branch fire,
	 * so the value moves one slot per call. Each test re-reads the capability. If it is absent,
	 * orElse reads from a fresh PlayerVariables but ifPresent writes nothing, so a label can still
	 * be shown while nothing is stored.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// While Gamestart is true the method falls through without touching the capability or
		// sending any label.
		if (!((AnimeassemblyModVariables.WorldVariables.get(world).Gamestart) == true)) {
			// The false branch is the forward cycle: 0→1 Flash, 1→2 Dash, 2→3 Barrier, 3→4 Slash,
			// 4→5 Teleport, 5→6 Smite (20), and 6 or more→0 Heal.
			if (!entity.m_6144_()) {
				// The tests use exact double equality, so a negative or fractional value such as
				// 2.5 matches no branch and the call changes nothing. Only the final >= 6 test
				// catches values above the range.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 0) {
					{
						// The new value goes into a local so the lambda can capture it. It is
						// written and synced only when the capability is present.
						double _setval = 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sSkillType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The label names the slot just stored, not the old one. It reaches only
					// Player entities, and only when the level's m_5776_() returns false.
					if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
						((Player) entity).m_5661_(Component.m_237113_("Flash"), (true));
					}
				} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 1) {
					{
						double _setval = 2;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sSkillType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
						((Player) entity).m_5661_(Component.m_237113_("Dash"), (true));
					}
				} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 2) {
					{
						double _setval = 3;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sSkillType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
						((Player) entity).m_5661_(Component.m_237113_("Barrier"), (true));
					}
				} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 3) {
					{
						// Moving from 3 to 4 selects Slash. The label is shown after the write.
						double _setval = 4;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sSkillType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
						((Player) entity).m_5661_(Component.m_237113_("Slash"), (true));
					}
				} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 4) {
					{
						double _setval = 5;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sSkillType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
						((Player) entity).m_5661_(Component.m_237113_("Teleport"), (true));
					}
				} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 5) {
					{
						double _setval = 6;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sSkillType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
						((Player) entity).m_5661_(Component.m_237113_("Smite (20)"), (true));
					}
				} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) >= 6) {
					{
						// This is the catch-all for 6 and above, so an out-of-range value such as
						// 9 also resets to 0 and shows Heal.
						double _setval = 0;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sSkillType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
						((Player) entity).m_5661_(Component.m_237113_("Heal"), (true));
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 0) {
				{
					// This is the reverse cycle for when m_6144_() is true. 0 wraps up to 6 (Smite
					// (20)), and every other slot steps down by one: 1→0 Heal, 2→1 Flash, 3→2
					// Dash, 4→3 Barrier, 5→4 Slash.
					double _setval = 6;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sSkillType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("Smite (20)"), (true));
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 1) {
				{
					// Stepping back from 1 lands on 0, the Heal slot. A forward step from 6 or
					// more also reaches it.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sSkillType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("Heal"), (true));
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 2) {
				{
					double _setval = 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sSkillType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("Flash"), (true));
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 3) {
				{
					double _setval = 2;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sSkillType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("Dash"), (true));
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 4) {
				{
					double _setval = 3;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sSkillType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("Barrier"), (true));
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) == 5) {
				{
					double _setval = 4;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sSkillType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("Slash"), (true));
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables()).sSkillType) >= 6) {
				{
					// As in the forward chain, any value of 6 or higher counts as slot 6, so a
					// stored 8 becomes 5 and shows Teleport.
					double _setval = 5;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sSkillType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The label is sent only after the value is written, so it always names the new
				// slot.
				if (entity instanceof Player && !entity.f_19853_.m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("Teleport"), (true));
				}
			}
		}
	}
}
