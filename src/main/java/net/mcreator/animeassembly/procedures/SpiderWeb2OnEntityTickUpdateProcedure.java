/*
 * Moves a mob onto its current target's position, keeping its own rotation, then runs
 * EntTimerProcedure.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class SpiderWeb2OnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean sweep = false;
		// This null check guards the repeated getTarget dereferences below; with no target, no
		// move is made.
		if (null != (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null)) {
			{
				Entity _ent = entity;
				_ent.m_6021_((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(),
						(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_(),
						(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_());
				// A server player gets the position sent through its connection so the client
				// matches.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// The timer runs whether or not a move happened.
		EntTimerProcedure.execute(world, entity);
	}
}
