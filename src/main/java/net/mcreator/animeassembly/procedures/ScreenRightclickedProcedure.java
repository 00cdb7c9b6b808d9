/*
 * Inverts the static ShowOverlay flag when world's m_5776_ is true. Then, for a Player whose
 * level's m_5776_ is false, it sends the flag's value through m_5661_ with true as the second
 * argument; with world as that level, a call does only one of these.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ScreenRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean as = false;
		if (world.m_5776_()) {
			as = AnimeassemblyModVariables.ShowOverlay;
			if (!as) {
				AnimeassemblyModVariables.ShowOverlay = true;
			} else {
				AnimeassemblyModVariables.ShowOverlay = false;
			}
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Overlay: " + AnimeassemblyModVariables.ShowOverlay), true);
	}
}
