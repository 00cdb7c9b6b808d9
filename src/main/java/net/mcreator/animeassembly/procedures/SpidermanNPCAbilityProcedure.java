package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * Skill choice of the Spiderman NPC. SpidermanOnEntityTickUpdateProcedure calls it on the server
 * while the NPC has a target, and then plays whatever skill timer this started: skilltimerR (20
 * ticks, the combo picked by additimer2 1 to 3), skilltimerG (5, the web shot), skilltimerC (40,
 * backstep, wind-up and dash) and skilltimerV (22, web pair and slam on the entity stored under
 * "uuid"). A skill starts only while skilltimerbetween is 0, the NPC is free (no DIZZY or SILENT),
 * its own cooldown (skilltimerbetweenX) is 0 and the target is in its range. One random draw
 * picks the skill, so on most ticks nothing starts. movx/movy/movz keep the direction to the
 * target at cast time and "yaw" the facing, so the moves do not track later movement.
 */
public class SpidermanNPCAbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		double rand = 0;
		double dist = 0;
		target = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		if (target == null || world.m_5776_())
			return;
		if (0 != entity.getPersistentData().m_128459_("skilltimerbetween") || (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
				|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SILENT.get())))
			return;
		dist = entity.m_20182_().m_82554_(target.m_20182_());
		rand = Math.random();
		if (rand < 0.06 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenr") && dist <= 4) {
			// Combo: additimer2 1, 2 or 3 with equal chance.
			entity.getPersistentData().m_128347_("additimer2", 1 + Math.floor(Math.random() * 3));
			entity.getPersistentData().m_128347_("skilltimerR", 20);
			entity.getPersistentData().m_128347_("skilltimerbetween", 20);
			entity.getPersistentData().m_128347_("skilltimerbetweenr", 100);
			remember(entity, target);
			animate(entity, "spiderman_s1");
		} else if (rand >= 0.06 && rand < 0.1 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweeng") && dist <= 20) {
			entity.getPersistentData().m_128347_("skilltimerG", 5);
			entity.getPersistentData().m_128347_("skilltimerbetween", 5);
			entity.getPersistentData().m_128347_("skilltimerbetweeng", 160);
			remember(entity, target);
			animate(entity, "spiderman_s2");
		} else if (rand >= 0.1 && rand < 0.13 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenc") && dist <= 15) {
			entity.getPersistentData().m_128347_("skilltimer5", 0);
			entity.getPersistentData().m_128347_("skilltimerC", 40);
			entity.getPersistentData().m_128347_("skilltimerbetween", 40);
			entity.getPersistentData().m_128347_("skilltimerbetweenc", 300);
			remember(entity, target);
			animate(entity, "spiderman_s3");
		} else if (rand >= 0.13 && rand < 0.15 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenv") && dist <= 6) {
			entity.getPersistentData().m_128347_("skilltimer5", 0);
			entity.getPersistentData().m_128347_("skilltimerV", 22);
			entity.getPersistentData().m_128347_("skilltimerbetween", 22);
			entity.getPersistentData().m_128347_("skilltimerbetweenv", 900);
			// The slam later looks its victim up by this UUID.
			entity.getPersistentData().m_128359_("uuid", target.m_20149_());
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 22, 1, false, false));
			remember(entity, target);
			animate(entity, "spiderman_s4");
		}
	}

	// Direction to the target (unit length) and the current facing, read by the skill stages.
	private static void remember(Entity entity, Entity target) {
		entity.getPersistentData().m_128347_("movx", target.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
		entity.getPersistentData().m_128347_("movy", target.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7098_());
		entity.getPersistentData().m_128347_("movz", target.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
		entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
	}

	// "empty" first, so the same animation restarts when it is already playing.
	private static void animate(Entity entity, String animation) {
		if (entity instanceof SpidermanEntity _spiderman) {
			_spiderman.setAnimation("empty");
			_spiderman.setAnimation(animation);
		}
	}
}
