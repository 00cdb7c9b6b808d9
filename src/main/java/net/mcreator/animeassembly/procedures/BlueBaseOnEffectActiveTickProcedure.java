package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs on every tick of BLUE_BASE, the effect of standing in the blue team's base. Once a second
 * (game time a multiple of 20) a member of team "blue" recovers 5% of its max health and 5% of its
 * MANA attribute (capped at that attribute), while anyone else, teamless entities included, takes
 * 10% of its max health as damage. The effect is removed explicitly once its duration reads 0.
 */
public class BlueBaseOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		if (!world.m_5776_() && gametime % 20 == 0 && entity instanceof LivingEntity _livEnt && _livEnt.m_21223_() > 0) {
			if (entity.m_5647_() != null && entity.m_5647_().m_5758_().equals("blue")) {
				_livEnt.m_5634_((float) (_livEnt.m_21233_() * 0.05));
				if (_livEnt.m_21051_(AnimeassemblyModAttributes.MANA.get()) != null) {
					{
						double _setval = Math.min(_livEnt.m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22135_(),
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana
										+ 0.05 * _livEnt.m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22135_());
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				entity.m_6469_(DamageSource.f_19318_, (float) (_livEnt.m_21233_() * 0.1));
			}
		}
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.BLUE_BASE.get())
				? _livEnt1.m_21124_(AnimeassemblyModMobEffects.BLUE_BASE.get()).m_19557_()
				: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.BLUE_BASE.get());
		}
	}
}
