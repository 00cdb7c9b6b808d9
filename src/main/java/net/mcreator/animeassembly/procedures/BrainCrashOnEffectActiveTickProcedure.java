package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs on every tick of BRAIN_CRASH, the overload left by Gojo's infinite void (given together with
 * DIZZY and SILENT). The mind is flooded: nausea and blindness are renewed for a few ticks, a mob
 * forgets its target and stops walking, and some light particles circle the head. SUPER_ARMOR
 * holders are spared. Removing BRAIN_CRASH (Gilgamesh's cleanse) ends all of it within 3 ticks.
 */
public class BrainCrashOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 3, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 3, 0, false, false));
			if (entity instanceof Mob _mob) {
				try {
					_mob.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
				_mob.m_21573_().m_26573_();
			}
			if (world instanceof ServerLevel _level && world.m_6106_().m_6793_() % 5 == 0)
				_level.m_8767_(AnimeassemblyModParticleTypes.SHINY_STAR.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() + 0.2, entity.m_20189_(), 3, 0.3, 0.1, 0.3, 0);
		}
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.BRAIN_CRASH.get())
				? _livEnt1.m_21124_(AnimeassemblyModMobEffects.BRAIN_CRASH.get()).m_19557_()
				: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.BRAIN_CRASH.get());
		}
	}
}
