/*
 * Keeps an entity pinned to the target that m_5448_() returns from the Mob it casts to. While that
 * target exists, the entity is placed at the target's position plus its m_20184_() vector and
 * given the target's m_146908_ value. Where world.m_5776_() is false, a persistent Timer counts
 * down by one per call, and once it is not positive the entity gets m_146870_(). A missing target,
 * or a target failing m_6084_(), also triggers m_146870_(). Every call also queues a delayed
 * m_146870_().
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class ZoroAsuraOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
			{
				Entity _ent = entity;
				// Each coordinate is the target's position value plus the matching motion
				// component: a target at x 10 with motion x 0.5 puts the entity at x 10.5. The
				// target is looked up again for every term.
				_ent.m_6021_(((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_() + (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20184_().m_7096_()),
						((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_() + (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20184_().m_7098_()),
						((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_() + (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20184_().m_7094_()));
				// A ServerPlayer also gets the same point through its f_8906_ connection, keeping
				// its own two rotation values.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_() + (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20184_().m_7096_(),
							(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_() + (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20184_().m_7098_(),
							(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_() + (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20184_().m_7094_(), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = entity;
				// The target's m_146908_ value is taken and m_146926_ is set to 0. The lines below
				// copy the new values into the remaining rotation fields so all of them agree.
				_ent.m_146922_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_146908_());
				_ent.m_146926_(0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// The stored f_19859_ and f_19860_ values are overwritten as well, matching the
				// pair just set.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			if (!world.m_5776_()) {
				// Timer 3 becomes 2, 1 and then 0 over three calls, and the fourth call reaches
				// the else branch.
				if (entity.getPersistentData().m_128459_("Timer") > 0) {
					entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
				} else {
					// This repeats the outer check on the entity's own level, f_19853_, rather
					// than on the passed world.
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
				}
			}
			// Runs whatever the Timer branch did, so a target failing m_6084_() ends the entity
			// even while Timer is still positive.
			if (!(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_6084_()) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		} else {
			// With no target at all, the entity is ended at once.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
		// Queued on every call, whichever branch ran, so each call adds one more task with delay
		// 70. Each task repeats the m_5776_() check when it runs.
		AnimeassemblyMod.queueServerWork(70, () -> {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		});
	}
}
