/*
 * Changes the attacker's stored combat stats when a normal attack lands on a target, and can spawn
 * particles at the target. Each step reads sourceentity's PlayerVariables capability, computes a
 * new value, and writes it back through ifPresent followed by syncPlayerVariables. If the
 * capability is absent, the reads fall back to defaults but nothing is written. The blocks run in
 * a fixed order, so the damage added in the first block is what the second block multiplies.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class NormalAttackAdditionProcedure {
	/**
	 * Stats are written only to sourceentity's capability; entity only supplies the checks and the
	 * particle coordinates. A null on either side ends the call early.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity ee = null;
		ee = entity;
		// While name is "shinobu" and skill4Timer is positive, damage grows by 0.02 times
		// skillVec1.m_7094_(). For damage 10 and a value of 50, damage becomes 10 + 1 = 11.
		if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
				.equals("shinobu")
				&& (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0) {
			{
				double _setval = (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
								+ 0.02 * (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
										.skillVec1.m_7094_();
				sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.damage = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		// Needs both DRAGON_EFFECT on the attacker and the target's type in the forge:tower tag.
		// Continuing the example, 11 becomes 13.2.
		if (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.DRAGON_EFFECT.get())
				&& entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))) == true) {
			{
				double _setval = (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * 1.2;
				sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.damage = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		if (sourceentity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_21023_(AnimeassemblyModMobEffects.DRAGON_EFFECT.get())) {
				// Particles are sent only when world is a ServerLevel: five of them, spread around
				// the target's coordinates.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.4, 0, 0.4, 0.05);
			}
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())) {
				// Both the effect check and the name check must pass, and the result replaces the
				// attacker's defence, not the target's. A read value of 10 with amplifier 4 gives
				// 10 - 2 = 8, while 1 with amplifier 4 clamps to 0.
				if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")) {
					{
						// Target's armor reduced by half the webbing amplifier, never below zero
						double _setval = Math.max(0,
								(entity instanceof LivingEntity _entGetAttHealth ? (float) _entGetAttHealth.m_21230_() : (float) 0)
										- 0.5 * (entity instanceof LivingEntity _entGetEff && _entGetEff.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())
												? _entGetEff.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
												: 0));
						sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.defence = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		}
	}
}
