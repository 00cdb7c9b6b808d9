/*
 * Scales damage down by the target's Armor and Tough attribute values, after subtracting the
 * source's PENETRATE attribute from the armor.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PenetrateCalculateCommonProcedure {
	/**
	 * Effective armor is e = max(min(Armor, 30) - Penetrate, 0). The reduction is max(e / 5, e - 4
	 * * max(damage, 30) / (min(Tough, 20) + 8)), capped at 20, and the result is damage * (1 -
	 * reduction / 25). For Armor 20, Penetrate 5, Tough 0 and damage 10: e is 15, the terms are 3
	 * and 15 - 120 / 8 = 0, so the result is 10 * 0.88 = 8.8. The cap keeps at least 20% of the
	 * damage.
	 */
	public static double execute(Entity sourceEntity, Entity target, double damage) {
		// A null entity on either side yields 0, not the input damage.
		if (sourceEntity == null || target == null)
			return 0;
		double Tough = 0;
		double Armor = 0;
		double Penetrate = 0;
		// Each attribute is read only when the entity is living and has that attribute instance;
		// otherwise it stays 0. A non-living target with a non-negative Penetrate therefore gets
		// the damage back unchanged.
		if (target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_) != null : false)
			Armor = (target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22135_() : 0);
		if (target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22285_) != null : false)
			Tough = (target instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22285_).m_22135_() : 0);
		if (sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) != null : false)
			Penetrate = (sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22135_() : 0);
		// Armor of the target, reduced by the attacker's penetration, lowers the damage
		return damage * (1 - Math.min(20, Math.max(Math.max(Math.min(Armor, 30) - Penetrate, 0) / 5, Math.max(Math.min(Armor, 30) - Penetrate, 0) - 4 * Math.max(damage, 30) / (Math.min(Tough, 20) + 8))) / 25);
	}
}
