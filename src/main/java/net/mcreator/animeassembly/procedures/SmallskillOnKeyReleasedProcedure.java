/*
 * Decides whether SmallskilldetailProcedure runs for an entity by reading its player capability
 * variables and its status effects, then clears the smallskill flag and syncs the variables
 * whether or not the procedure ran.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SmallskillOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any read or write, so the smallskill flag is left as it
		// was.
		if (entity == null)
			return;
		// Because && binds tighter than ||, this is (smallskill set, sSkillCD 0, no DIZZY and no
		// SILENT or else SUPER_ARMOR, and type neither 1 nor 5 or else not SKILLING) OR
		// (sSkillType 3 and sSkillCD 0). The second branch ignores the flag and the effects, so
		// type 3 with cooldown 0 runs even while DIZZY. Each read falls back to a fresh
		// PlayerVariables when the capability is absent.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).smallskill
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillCD == 0
				&& ((!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()) : false)
						&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SILENT.get()) : false))
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false))
				&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType != 1
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType != 5)
						|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 1
								|| (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 5)
								&& !(entity instanceof LivingEntity _livEnt0
										? _livEnt0.m_21023_(AnimeassemblyModMobEffects.SKILLING.get())
										: false))
				|| (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 3
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillCD == 0) {
			SmallskilldetailProcedure.execute(world, entity);
		}
		{
			final boolean _setval = false;
			// The flag is cleared after the skill call and on every path past the null check; with
			// no capability present, nothing is written or synced.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.smallskill = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
