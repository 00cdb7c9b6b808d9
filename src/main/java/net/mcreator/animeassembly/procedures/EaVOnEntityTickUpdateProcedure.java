/*
 * Limits how long an entity lives and, while it is a Mob with a target, pins it onto that target.
 * When world.m_5776_() is false, each call adds one to the Timer value in persistent data while
 * Timer is 40 or less, and calls m_146870_ once Timer is above 40. The target-tracking part runs
 * whatever m_5776_ returns.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class EaVOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
		} else {
			// Starting from 0, Timer reaches 41 after 41 calls, and the 42nd call takes the else
			// branch.
			if (entity.getPersistentData().m_128459_("Timer") <= 40) {
				entity.getPersistentData().m_128347_("Timer", entity.getPersistentData().m_128459_("Timer") + 1);
			} else {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
		// Snap onto the current target and face its yaw
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			{
				Entity _ent = entity;
				_ent.m_6021_((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_(),
						(entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				// The target's m_146908_ value is copied into every stored rotation field, and the
				// second angle is fixed at 0, so old and new values agree.
				Entity _ent = entity;
				_ent.m_146922_((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_146908_());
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
		}
	}
}
