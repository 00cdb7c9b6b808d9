/*
 * Decides, as a boolean, whether an entity may act: true only for a non-null entity whose three
 * between-skill values are nonzero, whose four skill timers are not positive, and which lacks
 * effect f_19606_.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Aisavoidcond1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Absent persistent keys read as 0, so a fresh entity fails the three between-skill
		// checks.
		return entity.getPersistentData().m_128459_("skilltimerbetweenr") != 0 && entity.getPersistentData().m_128459_("skilltimerbetweeng") != 0
				&& !(entity.getPersistentData().m_128459_("skilltimerV") > 0) && entity.getPersistentData().m_128459_("skilltimerbetweenv") != 0
				&& !(entity.getPersistentData().m_128459_("skilltimerR") > 0) && !(entity.getPersistentData().m_128459_("skilltimerG") > 0)
				&& !(entity.getPersistentData().m_128459_("skilltimerC") > 0)
				&& !(((entity instanceof LivingEntity _livEnt21) && _livEnt21.m_21023_(MobEffects.f_19606_)));
	}
}
