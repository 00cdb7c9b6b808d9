/*
 * Runs each tick for a floating laser entity that has gravity turned off. While the entity is a
 * mob with an attack target, it pins itself 0.3 blocks along the target's look direction and 0.25
 * up from the target. It faces the yaw stored in the target's persistent data at a fixed 45-degree
 * pitch. On every tick it schedules its own removal 60 ticks later.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class BiglasereyenpcOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Gravity is switched off on every tick so the entity stays exactly where the teleport
		// below places it.
		entity.m_20242_(true);
		if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
			{
				Entity _ent = entity;
				// The target is fetched again for each coordinate. For example, a target at (10,
				// 64, 5) looking straight along +X places the entity at (10.3, 64.25, 5).
				_ent.m_6021_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_() + (0.3) * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20154_().f_82479_,
						(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_() + 0.25 + (0.3) * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20154_().f_82480_,
						(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_() + (0.3) * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20154_().f_82481_);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_() + (0.3) * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20154_().f_82479_,
							(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_() + 0.25 + (0.3) * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20154_().f_82480_,
							(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_() + (0.3) * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20154_().f_82481_, _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = entity;
				_ent.m_146922_((float) (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).getPersistentData().m_128459_("yaw"));
				_ent.m_146926_(45);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// Copying the new angles into the previous-tick rotation fields keeps the renderer
				// from interpolating from the old facing.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// A removal is queued on every tick, and both branches do the same, so the earliest
			// queued call discards the entity about 60 ticks after its first tick. Nothing is
			// removed on the client side.
			AnimeassemblyMod.queueServerWork(60, () -> {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			});
		} else {
			AnimeassemblyMod.queueServerWork(60, () -> {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			});
		}
	}
}
