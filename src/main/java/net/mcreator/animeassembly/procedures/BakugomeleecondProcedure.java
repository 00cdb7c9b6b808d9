/*
 * Gives true only for a Mob whose m_5448_() is non-null and whose m_20182_ lies at least 20 by
 * m_82554_; every other case gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class BakugomeleecondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !((entity instanceof Mob _mob ? _mob.m_5448_() : null) == null) && 20 <= (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20182_().m_82554_(entity.m_20182_());
	}
}
