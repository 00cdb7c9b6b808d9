/*
 * Returns true when the entity lacks one particular mob effect, its R, G, C and V between-skill
 * timers are all positive, and its general "skilltimerbetween" is exactly zero.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ZoroavoidcondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity cannot carry the effect, so it passes this first test and is judged
		// on the timers alone.
		if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_))
				&& ((entity.getPersistentData().m_128459_("skilltimerbetweenr") > 0) && (entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0) && (entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0)
						&& (entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0) && (entity.getPersistentData().m_128459_("skilltimerbetween") == 0))) {
			return true;
		}
		return false;
	}
}
