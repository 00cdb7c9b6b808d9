/*
 * Adjusts the attacker's stored combat variables for one hit, using its player-variables
 * capability as shared state. Each branch reads values from that capability, computes a new damage
 * or defence, writes it back inside ifPresent and syncs it, so a later branch reads what an
 * earlier one wrote. The branches run in a fixed order: the shinobu damage rebuild, the dragon
 * multiplier against tower-tagged targets, dragon particles at the target, then the spiderman
 * defence reduction.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class CriticalAttackAdditionProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities are dereferenced in every branch, so a missing one ends the call before
		// anything is changed.
		if (entity == null || sourceentity == null)
			return;
		Entity ee = null;
		ee = entity;
		// While shinobu's fourth skill is running, damage is rebuilt from the stored skill vector and attack damage, scaled by critical damage
		if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")
				&& (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0) {
			// Damage is 0.02 times skillVec1's m_7094_ value plus 0.85 times the
			// Attributes.f_22281_ value, times 1.75 plus the CriiticalDamage bonus; for example
			// 50, 10 and a bonus of 0.25 give (1 + 8.5) × 2.0 = 19.0.
			double newDamage = ((0.02 * (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_()
					+ 0.85 * ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_())
					* (1.75 + (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).CriiticalDamage));
			// Reads above fall back to a fresh PlayerVariables when the capability is absent, but
			// this write is skipped in that case.
			sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.damage = newDamage;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// The dragon effect boosts damage against entities tagged as towers
		if (sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) AnimeassemblyModMobEffects.DRAGON_EFFECT.get())
				&& entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))) {
			// Because this runs after the shinobu branch, it multiplies the freshly rebuilt
			// damage, so 19.0 becomes 22.8.
			double newDamage = (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * 1.2;
			sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.damage = newDamage;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Particles need only the dragon effect, not the tower tag, and spawn only on a server
		// level.
		if (sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) AnimeassemblyModMobEffects.DRAGON_EFFECT.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.4, 0, 0.4, 0.05);
		}
		// Spiderman's webbing lowers the defence applied for a webbed target by half the webbing amplifier
		if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get())
				&& (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")) {
			// The result goes into the attacker's defence variable, floored at zero: an m_21230_
			// of 4 with an m_19564_ of 2 gives 4 − 1 = 3, and an m_21230_ of 0 gives 0 rather than
			// −1.
			double newDefence = Math.max(0,
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0)
							- 0.5 * (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get())
									? _livEnt.m_21124_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
									: 0));
			sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.defence = newDefence;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
