/*
 * Updates a summoned entity on each call. It calls m_146870_ on it when a linked entity's timer
 * hits a trigger value: the linked entity comes from m_21826_ for a TamableAnimal, or from m_5448_
 * for another Mob, with the TamableAnimal branch checked first. It then nudges the entity upward
 * while its persistent "Timer" is at most 24, emits particles at Timer 1, and finally calls
 * EntTimerProcedure.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class MegdowncircleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		if (null != (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
			gametime = world.m_6106_().m_6793_();
			// Triggers only when skill4Timer minus gametime is exactly 1, for example skill4Timer
			// 501 at gametime 500. Exact equality means a call missed at that value never
			// triggers.
			if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
					- gametime == 1 && !(entity.f_19853_.m_5776_())) {
				entity.m_146870_();
			}
		} else if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
			// For a non-tamable Mob, the trigger is the linked entity's persistent "skilltimerV"
			// value equal to 1, checked only off the client side.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") == 1 && !(entity.f_19853_.m_5776_())) {
				entity.m_146870_();
			}
		}
		// While Timer is 24 or less, each call passes m_6021_ the current coordinates with 0.2
		// added to the second one. A ServerPlayer also gets the same values plus its rotation
		// through f_8906_.
		if (entity.getPersistentData().m_128459_("Timer") <= 24) {
			{
				Entity _ent = entity;
				_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() + 0.2), entity.m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 0.2), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// Particles are sent only at Timer 1 and only on a ServerLevel: a count of 3 of one type,
		// then 5 of another.
		if (entity.getPersistentData().m_128459_("Timer") == 1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 3, 2.2, 0, 2.2, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 0, 3, 0);
		}
		// EntTimerProcedure always runs last, even after m_146870_ was called above, because no
		// branch returns early.
		EntTimerProcedure.execute(world, entity);
	}
}
