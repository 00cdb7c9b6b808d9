/*
 * On a key press, sets the player-variables capability's smallskill flag to true and syncs it, but
 * only when sSkillCD is 0. For skill types 1 and 5, the entity must also lack the SKILLING effect
 * as a LivingEntity.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SmallskillOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each read falls back to a new PlayerVariables when the capability is absent. The write
		// uses ifPresent, so such an entity is never flagged. For example, type 2 with cooldown 0
		// is set, while type 5 with cooldown 0 and SKILLING active is not.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillCD == 0
				&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType != 1
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType != 5)
						|| (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 1
								|| (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 5)
								&& !((entity instanceof LivingEntity _livEnt51) && _livEnt51.m_21023_(AnimeassemblyModMobEffects.SKILLING.get())))))
				|| (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 3
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillCD == 0) {
			{
				boolean _setval = true;
				// The value is assigned and synced inside one callback, so syncPlayerVariables
				// sees the new value.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.smallskill = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
