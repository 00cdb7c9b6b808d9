/*
 * Sets the shared static ShowOverlay flag to true on every call. When the entity is a Player whose
 * level's m_5776_ is false, it also sends the flag's value to that player through m_5661_.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean temp = false;
		AnimeassemblyModVariables.ShowOverlay = true;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("ShowOverlay:" + AnimeassemblyModVariables.ShowOverlay), true);
	}
}
