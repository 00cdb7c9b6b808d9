/*
 * Records per-axis movement into the player-variables capability, then derives a skill damage
 * multiplier from effect amplifiers. It is meant to be called repeatedly on the same entity. Each
 * axis compares its coordinate getter with a position cached in the entity's persistent data,
 * writes the difference as velocity and refreshes the cache. The result is the displacement
 * between two consecutive calls, not a per-second rate. Capability writes are skipped when the
 * stored value already matches, so a call that changes nothing sends no sync.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class VelocityCalculatingProcedure {
	/**
	 * The entity may be of any type. Capability reads fall back to a fresh PlayerVariables when
	 * the capability is absent, and writes through ifPresent then do nothing, while the
	 * persistent-data cache is still updated.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Velocity per axis is the change in position since the last stored position
		if (entity.m_20185_() != entity.getPersistentData().m_128459_("positionx")) {
			{
				// Example: a cached positionx of 10.0 and m_20185_() returning 10.5 give velocityX
				// 0.5; the cache then holds 10.5, so the next call measures from there.
				double _setval = entity.m_20185_() - entity.getPersistentData().m_128459_("positionx");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.velocityX = _setval;
					// Each write is synced immediately, so one call with movement on all three
					// axes syncs three times, plus once more if the multiplier changes.
					capability.syncPlayerVariables(entity);
				});
			}
			// The cache must be refreshed after the subtraction; writing it first would make every
			// difference zero.
			entity.getPersistentData().m_128347_("positionx", entity.m_20185_());
		} else {
			// No movement since the last call, so velocity is zeroed, but only when it is not zero
			// already, which avoids a sync on every idle call.
			if (0.0 != (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX) {
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.velocityX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Y and Z repeat the X logic with their own cache keys and velocity fields; the axes are
		// independent, so after a call an axis that did not change reads 0 even while another
		// moves.
		if (entity.m_20186_() != entity.getPersistentData().m_128459_("positiony")) {
			{
				double _setval = entity.m_20186_() - entity.getPersistentData().m_128459_("positiony");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.velocityY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128347_("positiony", entity.m_20186_());
		} else {
			if (0.0 != (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityY) {
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.velocityY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		if (entity.m_20189_() != entity.getPersistentData().m_128459_("positionz")) {
			{
				double _setval = entity.m_20189_() - entity.getPersistentData().m_128459_("positionz");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.velocityZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128347_("positionz", entity.m_20189_());
		} else {
			if (0.0 != (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ) {
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.velocityZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Each amplifier level of skill damage up/down shifts the damage multiplier by 10%
		if (entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()) : false) && entity instanceof LivingEntity
				&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get()) : false) == true) {
			// Both effects present: the multiplier is 1 + 0.1 × (UP amplifier − DOWN amplifier).
			// For example, UP 2 with DOWN 0 gives 1.2, UP 0 with DOWN 3 gives 0.7, and equal
			// amplifiers give 1. The stored value is compared first, so it is rewritten and synced
			// only on change.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage != 1
					+ 0.1 * ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get())
							? _livEnt3.m_21124_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()).m_19564_()
							: 0)
							- (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get())
									? _livEnt4.m_21124_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get()).m_19564_()
									: 0))) {
				{
					double _setval = 1
							+ 0.1 * ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get())
									? _livEnt3.m_21124_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()).m_19564_()
									: 0)
									- (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get())
											? _livEnt2.m_21124_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get()).m_19564_()
											: 0));
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.externalDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()) : false)
				|| !(entity instanceof LivingEntity
						&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get()) : false) == true)) {
			// Reached when the two effects are not both present and the entity has UP or lacks
			// DOWN. This inner test picks UP only; the else below therefore covers having neither
			// effect, which includes every non-living entity.
			if (entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()) : false)
					&& !(entity instanceof LivingEntity
							&& (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get()) : false) == true)) {
				// UP only: the multiplier is 1 + 0.1 × amplifier, so amplifier 1 gives 1.1.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage != 1
						+ 0.1 * (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get())
								? _livEnt3.m_21124_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()).m_19564_()
								: 0)) {
					{
						double _setval = 1
								+ 0.1 * (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get())
										? _livEnt3.m_21124_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()).m_19564_()
										: 0);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.externalDamage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage == 1)) {
				{
					// Neither effect: the multiplier goes back to the neutral 1, written only when
					// it differs.
					double _setval = 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.externalDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// The only remaining case is DOWN without UP: the multiplier is 1 − 0.1 × amplifier,
			// so amplifier 2 gives 0.8 and amplifier 10 gives 0.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage != 1
					- 0.1 * (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get())
							? _livEnt2.m_21124_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get()).m_19564_()
							: 0)) {
				{
					double _setval = 1
							- 0.1 * (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get())
									? _livEnt2.m_21124_((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get()).m_19564_()
									: 0);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.externalDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
