/*
 * Inverts the static showGecko flag when world's m_5776_ is true, then reports the flag to a
 * Player through m_5661_ when the player's own level's m_5776_ is false. If world is that same
 * level, one call does only one of the two.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ScreenEntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean wasShown = false;
		if (world.m_5776_()) {
			wasShown = AnimeassemblyModVariables.showGecko;
			if (wasShown) {
				AnimeassemblyModVariables.showGecko = false;
			} else {
				AnimeassemblyModVariables.showGecko = true;
			}
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("showGecko:" + AnimeassemblyModVariables.showGecko), false);
	}
}
