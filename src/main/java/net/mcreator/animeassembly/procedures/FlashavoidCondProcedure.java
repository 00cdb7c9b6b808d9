/*
 * Returns true only when the entity is a Mob with a target and lacks the checked mob effect. Its
 * persistent data must also hold skilltimerbetween, skilltimerR, skilltimerV and skilltimerG all
 * at zero, with skilltimerbetweeng and skilltimerbetweenc above zero; null gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class FlashavoidCondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_))
				|| ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null) || (entity.getPersistentData().m_128459_("skilltimerbetween") != 0))
				|| (entity.getPersistentData().m_128459_("skilltimerR") != 0) || (entity.getPersistentData().m_128459_("skilltimerV") != 0)
				|| (entity.getPersistentData().m_128459_("skilltimerG") != 0) || !((entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0))
				|| !((entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0))) ? false : true;
	}
}
