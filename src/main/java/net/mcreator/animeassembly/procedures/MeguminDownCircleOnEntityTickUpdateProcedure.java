/*
 * Runs each tick for a circle entity and removes it on the server at one exact moment. For a tamed
 * circle, that is when its owner's skill4Timer is exactly one tick ahead of the game time. For a
 * mob circle, it is when its target's "skilltimerV" equals 1. EntTimerProcedure then runs on every
 * call, whichever case applied.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class MeguminDownCircleOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		if (null != (entity instanceof TamableAnimal _tamOwner ? _tamOwner.m_21826_() : null)) {
			// The check uses exact equality. With skill4Timer 5001 and game time 5000 the
			// difference is 1 and the entity is removed, but if that tick is missed, this check
			// never fires.
			if ((entity instanceof TamableAnimal _tamGetOwn ? _tamGetOwn.m_21826_() : null)
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
					- gametime == 1) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		} else if (null != ((entity instanceof Mob _entity) ? _entity.m_5448_() : null)) {
			// This branch is reached only when the entity has no owner. A tamed circle that has an
			// owner never uses the target check.
			if ((entity instanceof Mob _entity ? _entity.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") == 1) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
		EntTimerProcedure.execute(world, entity);
	}
}
