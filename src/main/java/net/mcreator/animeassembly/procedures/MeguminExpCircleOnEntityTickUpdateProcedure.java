/*
 * Runs each tick for an explosion circle. It is removed on the server, with two particle bursts on
 * a ServerLevel, when the tamed owner's skill4Timer is exactly one tick ahead or the mob target's
 * "skilltimerV" is 1. Separately, its own "Timer" in persistent data counts down by one per call,
 * and the entity is removed with the same bursts once it is no longer positive.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class MeguminExpCircleOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// The game time is read only in the owner branch, because the target branch compares a
		// stored value instead.
		if (null != (entity instanceof TamableAnimal _tamOwner ? _tamOwner.m_21826_() : null)) {
			gametime = world.m_6106_().m_6793_();
			if ((entity instanceof TamableAnimal _tamGetOwn ? _tamGetOwn.m_21826_() : null)
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
					- gametime == 1) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				// Each burst uses spreads of 5, 1, 5 with 40 particles and 4, 0, 4 with 10
				// particles, both at speed 0, centred on the entity's position.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123800_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 40, 5, 1, 5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 4, 0, 4, 0);
			}
		} else if (null != ((entity instanceof Mob _entity) ? _entity.m_5448_() : null)) {
			if ((entity instanceof Mob _entity ? _entity.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") == 1) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123800_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 40, 5, 1, 5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 4, 0, 4, 0);
			}
		}
		// This countdown runs even if a branch above already removed the entity in the same call,
		// so the bursts can appear twice. With Timer 3, the values go 3→2, 2→1, 1→0, and the
		// fourth call removes the entity. A missing tag reads as 0, so removal happens on the
		// first call.
		if (entity.getPersistentData().m_128459_("Timer") > 0) {
			entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
		} else {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 4, 0, 4, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123800_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 40, 5, 1, 5, 0);
		}
	}
}
