/*
 * Toggles one of three health bar settings on click, chosen by the player's state. Sneaking flips
 * the world-saved WorldHBar on the server and syncs it. Sprinting flips the static HBarDisplayMob,
 * and any other state flips the static HealthBar, both only on the client side. Each case then
 * shows the setting's current value in the action bar, sent from the server side.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HealthBarClickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean _setval;
		if (entity.m_6144_()) {
			if (!world.m_5776_()) {
				// Sneaking is checked before sprinting, so a player who is sneaking while
				// sprinting toggles WorldHBar.
				_setval = !AnimeassemblyModVariables.MapVariables.get(world).WorldHBar;
				AnimeassemblyModVariables.MapVariables.get(world).WorldHBar = _setval;
				AnimeassemblyModVariables.MapVariables.get(world).syncData(world);
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("WorldHealthBar: " + AnimeassemblyModVariables.MapVariables.get(world).WorldHBar)), true);
		} else if (entity.m_20142_()) {
			// These flags are static fields changed only when the world is client side, so each
			// client keeps its own value.
			if (world.m_5776_()) {
				_setval = AnimeassemblyModVariables.HBarDisplayMob;
				if (_setval == false) {
					AnimeassemblyModVariables.HBarDisplayMob = true;
				} else {
					AnimeassemblyModVariables.HBarDisplayMob = false;
				}
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("HealthBarMob: " + AnimeassemblyModVariables.HBarDisplayMob)), true);
		} else {
			if (world.m_5776_()) {
				_setval = AnimeassemblyModVariables.HealthBar;
				if (_setval == false) {
					AnimeassemblyModVariables.HealthBar = true;
				} else {
					AnimeassemblyModVariables.HealthBar = false;
				}
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("HealthBar: " + AnimeassemblyModVariables.HealthBar)), true);
		}
	}
}
