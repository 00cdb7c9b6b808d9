/*
 * Returns true when the entity's AttackCD is 0 and the entity is either not DIZZY or also has
 * SUPER_ARMOR, so a dizzy entity with SUPER_ARMOR still passes. Null gives false. A non-living
 * entity passes the effect test and depends on AttackCD alone.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HandCannonCanUseRangedItemsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD == 0
				&& ((!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get())))
						|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))));
	}
}
