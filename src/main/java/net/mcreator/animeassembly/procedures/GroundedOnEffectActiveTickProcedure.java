package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class GroundedOnEffectActiveTickProcedure {
	/**
	 * Keeps the entity on the ground while GROUNDED lasts: upward speed is cancelled every tick,
	 * and an airborne entity is pulled down by 0.3. Horizontal speed is kept. SUPER_ARMOR holders
	 * are left alone (SuperArmorOnEffectActiveTickProcedure also strips GROUNDED from them). The
	 * effect is removed explicitly once its duration reads 0, like the other timed effects.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
			if (entity.m_20096_()) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), Math.min(0, entity.m_20184_().m_7098_()), entity.m_20184_().m_7094_()));
			} else {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), Math.min(0, entity.m_20184_().m_7098_()) - 0.3, entity.m_20184_().m_7094_()));
			}
			entity.f_19789_ = 0;
		}
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.GROUNDED.get())
				? _livEnt1.m_21124_(AnimeassemblyModMobEffects.GROUNDED.get()).m_19557_()
				: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.GROUNDED.get());
		}
	}
}
