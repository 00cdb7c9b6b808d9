package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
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
		// blocked by the owner's time stop / domain state, a dead target (except for shinobu) or disabled targeting
		return !(caster.getPersistentData().m_128459_("entertimestop") == 0 && !(caster instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())))
				&& (entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())))
				|| !(entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
						&& (caster instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
				|| (entityiterator instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
						&& !(caster instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
				|| !(caster.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")
						&& !(caster instanceof ShinobuEntity) && !entityiterator.m_6084_()
				|| (entityiterator instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_((AnimeassemblyModMobEffects.TARGETING_DISABLED.get()))));
	}
}
