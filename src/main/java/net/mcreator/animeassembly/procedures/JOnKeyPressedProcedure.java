/*
 * Flips the entity's AttackYou flag in the player-variables capability each time it runs, then
 * calls syncPlayerVariables and shows a status message. The message goes only to a Player on the
 * server side, and the true argument sends it to the action bar instead of chat.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class JOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		List<Entity> maintargets0 = new ArrayList<>();
		List<Entity> maintargets = new ArrayList<>();
		double rand = 0;
		double i = 0;
		// If the capability is missing, a default PlayerVariables is read, and the ifPresent
		// writes below then do nothing, so the flag stays as it was.
		if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackYou)) {
			{
				boolean _setval = (true);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AttackYou = _setval;
					// syncPlayerVariables runs inside the same lambda as the write, so the new
					// value is pushed out right after it is stored.
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("mobs will attack you now"), (true));
		} else {
			{
				boolean _setval = (false);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AttackYou = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("mobs won't attack you now"), (true));
		}
	}
}
