/*
 * Returns true for any Player or ServerPlayer, and false for null or any other entity.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IsPlayerProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Player) || (entity instanceof ServerPlayer)) {
			return true;
		}
		return false;
	}
}
