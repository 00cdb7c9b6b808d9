/*
 * Clears a mob's target when that target is a TestGroup2Entity or a TestentityEntity; a non-mob, a
 * mob with no target, or any other target is left unchanged.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.TestGroup2Entity;
import net.mcreator.animeassembly.entity.TestentityEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class CancelTargetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (null != ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null))) {
			if (((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null) instanceof TestGroup2Entity)
					|| ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null) instanceof TestentityEntity)) {
				if (entity instanceof Mob _entity)
					try {
						// Passing null removes the target; an exception is printed instead of
						// thrown, so the caller carries on.
						_entity.m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
		}
	}
}
