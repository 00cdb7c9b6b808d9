/*
 * Packs three values into a Vec3 and returns its string form: the skill4Timer field of the
 * PLAYER_VARIABLES_CAPABILITY capability, then the PENETRATE and SKILLDAMAGE attribute values,
 * each read with m_21051_ and m_22115_.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Skill4TimerPenetrateSkillDamageValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the capability, orElse supplies a new PlayerVariables, so skill4Timer comes from
		// its defaults instead of the call failing.
		return ("" + new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer, (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22115_()),
				(((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_())));
	}
}
