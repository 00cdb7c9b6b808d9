package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

/**
 * Target filter for a skill entity cast by a player. Such an entity is tamed by its caster, so the
 * time stop, domain and shinobu rules of AdditionAttackCondProcedure are applied with that owner
 * (m_21826_) as the attacker. Without an owner the skill entity itself is used. Returns true when
 * entityiterator may be hit.
 */
public class AdditionSkillAttackCondProcedure {
	public static boolean execute(Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null)
			return false;
		Entity caster = null;
		caster = entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null;
		if (caster == null)
			caster = entity;
		return AdditionAttackCondProcedure.execute(caster, entityiterator);
	}
}
