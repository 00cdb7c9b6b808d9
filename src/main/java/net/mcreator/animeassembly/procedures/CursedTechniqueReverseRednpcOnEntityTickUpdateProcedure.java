/*
 * When an entity that is a Mob has a non-null m_5448_ result, this emits two particle bursts at
 * the entity and moves it to a point beside that result. It then queues m_146870_ on the entity
 * through queueServerWork with a delay of 21. Without such a result, m_146870_ runs at once.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class CursedTechniqueReverseRednpcOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		// The null test and the assignment each call m_5448_. target is only dereferenced inside
		// this branch.
		if (null != ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))) {
			target = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null));
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.REDFLASH_2.get()), entity.m_20185_(), (entity.m_20186_()), entity.m_20189_(), 1, 0.2, 0.2, 0.2, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.REDFLASH.get()), entity.m_20185_(), (entity.m_20186_()), entity.m_20189_(), 1, 0.2, 0.2, 0.2, 0);
			{
				Entity _ent = entity;
				// Example: a target at x = 10 whose m_20154_ x is 0.5 gives x = 10 + 0.3 = 10.3. y
				// is always the target's y plus 1.4.
				_ent.m_6021_(
						(target.m_20185_() + 0.6 * (target.m_20154_()).f_82479_), (target.m_20186_() + 1.4), (target.m_20189_() + 0.6 * (target.m_20154_()).f_82481_));
				// A ServerPlayer also gets the same coordinates through f_8906_, keeping its own
				// m_146908_ and m_146909_ values.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((target.m_20185_() + 0.6 * (target.m_20154_()).f_82479_), (target.m_20186_() + 1.4), (target.m_20189_() + 0.6 * (target.m_20154_()).f_82481_), _ent.m_146908_(), _ent.m_146909_());
			}
			// Every call that takes this branch queues one more task. The m_5776_ test is made
			// again when the task runs.
			AnimeassemblyMod.queueServerWork(21, () -> {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			});
		} else {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
