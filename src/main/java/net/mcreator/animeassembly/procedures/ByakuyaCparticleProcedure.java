/*
 * Plays a sakura effect around an entity. If the entity has the super-skill or super-armor effect,
 * removal of its sakura effect is queued; otherwise the entity is slowed. It then scatters sakura
 * particles over a sphere of radius range centred at 60% of the entity's height. Finally it strips
 * the sakura effect once that effect's remaining duration is zero.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ByakuyaCparticleProcedure {
	/**
	 * range sets both the sphere radius and how dense the angle grid is; a range of 0 gives zero
	 * loop steps, so no particles spawn.
	 */
	public static void execute(LevelAccessor world, Entity entity, double range) {
		if (entity == null)
			return;
		double particle1dis = 0;
		Vec3 particle1 = Vec3.f_82478_;
		Vec3 player = Vec3.f_82478_;
		Vec3 aim = Vec3.f_82478_;
		double yaw = 0;
		double gap = 0;
		double innerSteps = 0;
		double roate = 0;
		double particle1Size = 0;
		double shceudle_times = 0;
		if ((entity instanceof LivingEntity _livEnt
				? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_SKILL.get())
				: false)
				|| (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())
						: false)) {
			// With either effect, the entity is not slowed, and the sakura effect is removed after
			// a queued delay of 6.
			AnimeassemblyMod.queueServerWork(6, () -> {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.SAKURA_EFFECT.get());
				}
			});
		} else {
			// Otherwise the entity is slowed as if stuck in air, keeping a quarter of its
			// horizontal motion and a twentieth of its vertical motion.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		}
		player = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_());
		shceudle_times = world.m_6106_().m_6793_();
		particle1dis = range * 1;
		// Example with range 1: 20 outer steps, ceil(10) = 10 inner steps and a gap of 360 / 20 =
		// 18 degrees, giving 200 candidate points; the inner angle runs from -90 to 72, the outer
		// one from 0 to 342.
		particle1Size = 20 * (particle1dis);
		yaw = -90.0;
		innerSteps = Math.ceil(particle1Size * 0.5);
		gap = 360 / particle1Size;
		roate = 0;
		// scatter sakura particles over a sphere around the entity
		for (int index0 = 0; index0 < (int) particle1Size; index0++) {
			for (int index1 = 0; index1 < (int) innerSteps; index1++) {
				aim = Vec3.m_82498_((float) yaw, (float) roate).m_82490_(particle1dis);
				particle1 = player.m_82549_(aim);
				// Each candidate point spawns one particle with a 15% chance, so range 1 gives
				// about 30 particles.
				if (Math.random() <= 0.15) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), particle1.m_7096_(),
								particle1.m_7098_(), particle1.m_7094_(), 1, 0.1, 0.1, 0.1, 0.01);
				}
				yaw = yaw + gap;
			}
			// Resetting the first angle on each outer step restarts every ring at -90 instead of
			// carrying on from the last ring's angle.
			yaw = -90;
			roate = roate + gap;
		}
		roate = 0;
		// Duration is read only when the effect is present, and a missing effect counts as 0; the
		// inner check means removal happens only for an effect with zero ticks left.
		if (((entity instanceof LivingEntity _livEnt
				? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SAKURA_EFFECT.get())
				: false)
						? (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21124_((MobEffect) AnimeassemblyModMobEffects.SAKURA_EFFECT.get()).m_19557_()
								: 0)
						: 0) == 0) {
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SAKURA_EFFECT.get())
					: false)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.SAKURA_EFFECT.get());
			}
		}
	}
}
