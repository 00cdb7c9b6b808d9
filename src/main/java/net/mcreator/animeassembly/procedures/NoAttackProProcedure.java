/*
 * Reports whether an entity may attack. It gives false when the entity is null, has NO_ATTACK, or
 * is DIZZY with neither SUPER_ARMOR_SHIELD nor SUPER_ARMOR, and true otherwise.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NoAttackProProcedure {
	public static boolean execute(Entity sourceentity) {
		if (sourceentity == null)
			return false;
		// Either armor effect overrides dizziness but not NO_ATTACK; for example, DIZZY plus
		// SUPER_ARMOR gives true, and a non-living entity always gives true.
		if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.NO_ATTACK.get()))
				|| (!(sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get()))
						&& !(sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
						&& (sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.DIZZY.get())))) {
			return false;
		}
		return true;
	}
}
