/*
 * Returns 1.1 for a DragonEntity or when m_128471_ reports true for isbuffentity or
 * isneutralentity in persistent data; any other entity gives 1, and null gives 0.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.DragonEntity;
import net.minecraft.world.entity.Entity;

public class ReturnNeuProcedure {
	public static double execute(Entity entityiterator) {
		if (entityiterator == null)
			return 0;
		if (!(entityiterator.getPersistentData().m_128471_("isbuffentity") || entityiterator.getPersistentData().m_128471_("isneutralentity") || (entityiterator instanceof DragonEntity))) {
			return 1;
		}
		return 1.1;
	}
}
