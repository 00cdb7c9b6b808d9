/*
 * Regenerates or clamps the entity's stored Mana against the m_22115_ value of its MANA attribute.
 * It acts only when world.m_5776_() is false, the shared timeStop flag is off, and gametime is a
 * multiple of 20. Mana below the cap rises by a computed amount but never past the cap. Mana above
 * the cap is cut to it, and Mana equal to the cap is left alone. Each change is written through
 * the capability and synced.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ManaCalculateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		if (!world.m_5776_() && !(AnimeassemblyModVariables.timeStop)) {
			gametime = world.m_6106_().m_6793_();
			// Modulo 20 lets only one gametime value in twenty through: 40 and 60 pass, while 41
			// to 59 do nothing.
			if (gametime % 20 == 0) {
				// Without the capability, orElse supplies a fresh PlayerVariables whose Mana is
				// compared instead, and the later ifPresent write is skipped.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana < ((LivingEntity) entity)
						.m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_()) {
					{
						// Gain is 2, plus 4 times BLUE_BUFF's m_19564_ value (0 without the
						// effect), plus 0.4 times ManaRecover, capped at the attribute value. For
						// example, Mana 100, cap 300, m_19564_ 1 and ManaRecover 10 give min(300,
						// 100+2+4+4) = 110.
						double _setval = Math.min(((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_(),
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana + 2.0
										+ (((entity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get()))
												? 4 * ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get()))
														? _livEnt2.m_21124_(AnimeassemblyModMobEffects.BLUE_BUFF.get()).m_19564_()
														: 0)
												: 0)
										+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).ManaRecover);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana > ((LivingEntity) entity)
						.m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_()) {
					{
						// Mana above the cap is set to exactly the cap, so a lowered MANA
						// attribute removes the excess on the next qualifying gametime.
						double _setval = ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
