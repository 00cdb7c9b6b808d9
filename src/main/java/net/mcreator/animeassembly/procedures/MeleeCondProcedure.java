/*
 * Returns true only when the entity is a Mob whose m_5448_ result is non-null and within 3 blocks.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class MeleeCondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-Mob or a null target fails the first test, and && keeps the distance call from
		// running on null.
		return ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null && entity.m_20182_().m_82554_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_()) <= 3);
	}
}
