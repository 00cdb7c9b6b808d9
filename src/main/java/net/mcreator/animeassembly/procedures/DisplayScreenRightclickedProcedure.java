/*
 * Toggles the player capability's EnableOverlay flag and reports the new value to the player in a
 * message.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DisplayScreenRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The new value negates the current one, read with a fresh PlayerVariables as
			// fallback; true becomes false and false becomes true.
			boolean _setval = (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).EnableOverlay));
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EnableOverlay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message re-reads the flag after the write, so a toggle from true shows
		// DisplayOverlay:false. It is sent through m_5661_ with true, and only when m_5776_ is
		// false.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(("DisplayOverlay:") + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).EnableOverlay), true);
	}
}
