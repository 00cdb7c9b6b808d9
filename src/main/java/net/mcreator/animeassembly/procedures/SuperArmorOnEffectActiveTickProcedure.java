/*
 * For a living entity, passes KNOCK_BACK, DIZZY, SILENT and GROUNDED to m_21195_ in turn. It then
 * passes SUPER_ARMOR itself as well, but only once the value m_19557_ returns for the SUPER_ARMOR
 * instance is 0.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SuperArmorOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(AnimeassemblyModMobEffects.KNOCK_BACK.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(AnimeassemblyModMobEffects.DIZZY.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(AnimeassemblyModMobEffects.SILENT.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(AnimeassemblyModMobEffects.GROUNDED.get());
		// When the entity lacks SUPER_ARMOR, the value is taken as 0, so the call below still
		// runs. A non-living entity also yields 0, but the inner instanceof check then stops the
		// call.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())
				? _livEnt.m_21124_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()).m_19557_()
				: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.SUPER_ARMOR.get());
		}
	}
}
