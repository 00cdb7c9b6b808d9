/*
 * Returns PlayerAttackProcedure's answer for the damage source and source entity, or false without
 * calling it when either argument is null.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class LuckExeptionProcedure {

	public static boolean execute(DamageSource damagesource, Entity sourceentity) {
		if ((damagesource == null) || (sourceentity == null))
			return false;
		if (PlayerAttackProcedure.execute(damagesource, sourceentity)) {
			return true;
		}
		return false;
	}
}
