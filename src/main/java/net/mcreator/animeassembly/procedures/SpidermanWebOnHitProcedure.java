package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Web on melee: every basic hit of a spiderman player (sourceentity) sticks one more WEBBING stack
 * on the target (entity), the same stacking the web skills use: a target that already has WEBBING
 * gets its amplifier plus one, a fresh one starts at 0, each for 100 ticks. At 6 stacks
 * WebbingOnEffectActiveTickProcedure turns them into DIZZY. SUPER_ARMOR holders are not webbed.
 * Only runs on the server.
 */
public class SpidermanWebOnHitProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_() && (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")
				&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WEBBING.get(), 100,
						(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
								? 1 + _livEnt1.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
								: 0,
						true, true));
		}
	}
}
