/*
 * Keeps a tamed entity placed in front of its owner on every tick: 0.6 blocks ahead along the
 * owner's horizontal look direction and 1.4 blocks above the owner's position. Two red flash
 * particles are sent there each tick. Each tick also queues a server task that discards the
 * entity, so the task queued on its first tick ends its life; an entity without an owner is
 * discarded at once on the server.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class CursedTechniqueReverseRedOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double localZ = 0;
		double localX = 0;
		if (null != (entity instanceof TamableAnimal _tamIa1 ? _tamIa1.m_21826_() : null)) {
			// The look vector is normalised on the X/Z plane only: a look of (0.6, -0.8, 0) gives
			// localX = 0.6 / 0.6 = 1 and localZ = 0.
			localX = (entity instanceof TamableAnimal _tamIa2 ? _tamIa2.m_21826_() : null).m_20154_().f_82479_
					/ Math.sqrt((Math.pow((entity instanceof TamableAnimal _tamIa3 ? _tamIa3.m_21826_() : null).m_20154_().f_82479_, 2)
							+ Math.pow((entity instanceof TamableAnimal _tamIa4 ? _tamIa4.m_21826_() : null).m_20154_().f_82481_, 2)));
			localZ = (entity instanceof TamableAnimal _tamIa5 ? _tamIa5.m_21826_() : null).m_20154_().f_82481_
					/ Math.sqrt((Math.pow((entity instanceof TamableAnimal _tamIa6 ? _tamIa6.m_21826_() : null).m_20154_().f_82479_, 2)
							+ Math.pow((entity instanceof TamableAnimal _tamIa7 ? _tamIa7.m_21826_() : null).m_20154_().f_82481_, 2)));
			// Looking straight up or down makes the horizontal length 0 and the result NaN, so the
			// owner's yaw is used instead: yaw 90 gives localX = -1 and localZ ≈ 0.
			if (Double.isNaN(localX) || Double.isNaN(localZ)) {
				localX = -Math.sin(Math.toRadians((entity instanceof TamableAnimal _tamIa14 ? _tamIa14.m_21826_() : null).m_146908_()));
				localZ = Math.cos(Math.toRadians((entity instanceof TamableAnimal _tamIa15 ? _tamIa15.m_21826_() : null).m_146908_()));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.REDFLASH_2.get()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1,
						0.2, 0.2, 0.2, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.REDFLASH.get()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1,
						0.2, 0.2, 0.2, 0);
			{
				Entity _ent = entity;
				_ent.m_6021_((entity instanceof TamableAnimal _tamIa8 ? _tamIa8.m_21826_() : null).m_20185_() + 0.6 * localX,
						(entity instanceof TamableAnimal _tamIa9 ? _tamIa9.m_21826_() : null).m_20186_() + 1.4,
						(entity instanceof TamableAnimal _tamIa10 ? _tamIa10.m_21826_() : null).m_20189_() + 0.6 * localZ);
				// A ServerPlayer is also moved through its connection, so its client sees the new
				// position.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof TamableAnimal _tamIa11 ? _tamIa11.m_21826_() : null).m_20185_() + 0.6 * localX,
							(entity instanceof TamableAnimal _tamIa12 ? _tamIa12.m_21826_() : null).m_20186_() + 1.4,
							(entity instanceof TamableAnimal _tamIa13 ? _tamIa13.m_21826_() : null).m_20189_() + 0.6 * localZ, _ent.m_146908_(), _ent.m_146909_());
			}
			// Because this is queued on every tick, several removals are pending at once, and the
			// one queued first fires first.
			AnimeassemblyMod.queueServerWork(21, () -> {
				{
					if (!(entity.f_19853_.m_5776_())) {
						entity.m_146870_();
					}
				}
			});
		} else {
			{
				if (!(entity.f_19853_.m_5776_())) {
					entity.m_146870_();
				}
			}
		}
	}
}
