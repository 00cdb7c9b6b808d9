package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/**
 * Target filter for a skill entity cast by an NPC. Such an entity keeps its caster as its own
 * m_5448_ (target), so the time stop, domain and shinobu rules of AdditionAttackCondProcedure are
 * applied with that caster as the attacker. Without a caster the skill entity itself is used.
 * Returns true when entityiterator may be hit.
 */
public class AdditionAttTargetCondProcedure {
	public static boolean execute(Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null)
			return false;
		Entity caster = null;
		caster = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		if (caster == null)
			caster = entity;
		return AdditionAttackCondProcedure.execute(caster, entityiterator);
	}
}
