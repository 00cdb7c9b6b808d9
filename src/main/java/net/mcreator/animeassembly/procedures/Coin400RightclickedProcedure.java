/*
 * Adds 400 to the entity's coin value in the player-variables capability and syncs it, so 150
 * coins become 550.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class Coin400RightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, orElse supplies a fresh PlayerVariables for the sum, but
		// ifPresent below then stores nothing.
		double Coin = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 400;
		entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.coin = Coin;
			capability.syncPlayerVariables(entity);
		});
	}
}
