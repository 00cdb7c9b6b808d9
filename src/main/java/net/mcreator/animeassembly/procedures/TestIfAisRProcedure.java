package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * The NPC Ais's check before her lunge (skilltimerR): her target must be alive, within 7 blocks,
 * visible (CanseeProcedure) and hittable (AdditionAttackCondProcedure), and she must be free to act
 * (no DIZZY or SILENT).
 */
public class TestIfAisRProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		Entity target = null;
		target = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		if (target == null || !(target instanceof LivingEntity))
			return false;
		return 7 >= target.m_20182_().m_82554_(entity.m_20182_()) && CanseeProcedure.execute(world, entity) && AdditionAttackCondProcedure.execute(entity, target)
				&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SILENT.get()));
	}
}
