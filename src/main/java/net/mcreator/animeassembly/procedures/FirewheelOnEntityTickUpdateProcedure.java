/*
 * Each tick, keeps a mob one block above whatever entity its m_5448_ returns, turns it one degree
 * of yaw, and removes it (server side only) when there is nothing to follow, when that entity's
 * skilltimerV is above 1 and at most 5, or when a delayed task fires.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class FirewheelOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (null != (entity instanceof Mob _mi ? _mi.m_5448_() : null)) {
			{
				Entity _ent = entity;
				// The mob goes to the followed entity's x and z, one block up; a ServerPlayer also
				// gets the move through f_8906_ so its client agrees.
				_ent.m_6021_((entity instanceof Mob _mi ? _mi.m_5448_() : null).m_20185_(), (entity instanceof Mob _mi ? _mi.m_5448_() : null).m_20186_() + 1, (entity instanceof Mob _mi ? _mi.m_5448_() : null).m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mi ? _mi.m_5448_() : null).m_20185_(), (entity instanceof Mob _mi ? _mi.m_5448_() : null).m_20186_() + 1, (entity instanceof Mob _mi ? _mi.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = entity;
				// Yaw gains 1 per call, so the spin is one degree per tick; pitch is zeroed and
				// the body, head and previous-rotation fields copy the new yaw so every rotation
				// field agrees.
				_ent.m_146922_(entity.m_146908_() + (float) 1);
				_ent.m_146926_(0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// Example: skilltimerV 1.5 or 5 removes the mob, while 1 or 6 does not.
			if ((entity instanceof Mob _mi ? _mi.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") <= 5 && (entity instanceof Mob _mi ? _mi.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 1 && !entity.f_19853_.m_5776_()) {
				entity.m_146870_();
			}
			// This runs on every call that finds a target, so a removal is queued each time; the
			// first one fires 12 * 20 after the first such call.
			AnimeassemblyMod.queueServerWork(12 * 20, () -> {
				if (!entity.f_19853_.m_5776_()) {
					entity.m_146870_();
				}
			});
		} else {
			if (!entity.f_19853_.m_5776_()) {
				entity.m_146870_();
			}
		}
	}
}
