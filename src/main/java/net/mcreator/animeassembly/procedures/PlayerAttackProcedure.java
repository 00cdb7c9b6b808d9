/*
 * Reports whether a damage source is a player melee hit from the given entity. It does this by
 * comparing its message id with the id of DamageSource.playerAttack built for that entity.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PlayerAttackProcedure {
	public static boolean execute(DamageSource damagesource, Entity sourceentity) {
		if (damagesource == null || sourceentity == null)
			return false;
		if (((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && (damagesource.getMsgId()).equals((DamageSource.playerAttack((Player) sourceentity).getMsgId())))) {
			return true;
		}
		return false;
	}
}
