/*
 * Returns true only when the entity lacks the f_19600_ effect, skilltimerbetween is 0, and
 * skilltimerbetweenr, skilltimerbetweeng and skilltimerbetweenc are all above 0. A null entity
 * gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CapavoidcondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(MobEffects.f_19600_)
				|| ((entity.getPersistentData().m_128459_("skilltimerbetween")) != 0 || !((entity.getPersistentData().m_128459_("skilltimerbetweenr")) > 0) || !((entity.getPersistentData().m_128459_("skilltimerbetweeng")) > 0) || !((entity.getPersistentData().m_128459_("skilltimerbetweenc")) > 0)
						|| !((entity.getPersistentData().m_128459_("skilltimerbetweenc")) > 0)));
	}
}
