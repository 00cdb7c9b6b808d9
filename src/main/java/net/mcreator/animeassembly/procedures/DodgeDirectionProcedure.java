/*
 * Drives a sidestep for a mob. On each call it asks DodgeCondProcedure whether to dodge and keeps
 * a dodge flag and a side flag, dodgedir, in the mob's persistent data. While the dodge flag is
 * set, it passes a point 3 units to one side to m_26519_. Both flags persist between calls, so the
 * chosen side holds until the condition ends.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class DodgeDirectionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (DodgeCondProcedure.execute(entity)) {
			// A new dodge starts with only a 15% chance per call, and a dodge already running
			// keeps its side.
			if (!entity.getPersistentData().m_128471_("dodge") && Math.random() < 0.15) {
				entity.getPersistentData().m_128379_("dodge", true);
				if (Math.random() < 0.5) {
					entity.getPersistentData().m_128379_("dodgedir", true);
				} else {
					entity.getPersistentData().m_128379_("dodgedir", false);
				}
			}
		} else if (entity.getPersistentData().m_128471_("dodge")) {
			entity.getPersistentData().m_128379_("dodge", false);
		}
		// Move sideways, perpendicular to the target's look direction
		if (entity.getPersistentData().m_128471_("dodge")) {
			// This point is reached only after DodgeCondProcedure returned true in this call,
			// which needs a non-null m_5448_ entity. For the vector (x, z) from m_20154_, the
			// offset (-3z, +3x) gives -3zx + 3xz = 0, so it is perpendicular to that vector; the
			// else branch takes the opposite side.
			if (entity.getPersistentData().m_128471_("dodgedir")) {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(
							entity.m_20185_() - 3 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20154_().f_82481_, entity.m_20186_(),
							entity.m_20189_() + 3 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20154_().f_82479_, 1);
			} else {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(
							entity.m_20185_() + 3 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20154_().f_82481_, entity.m_20186_(),
							entity.m_20189_() - 3 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20154_().f_82479_, 1);
			}
		}
	}
}
