/*
 * Applies a fake arrow's hit damage, with separate numbers for tower targets and a bonus scaled by
 * the shooter's MobEffects.f_19600_ level. No damage is dealt when the target shares the shooter's
 * team, is tagged forge:skill_entity, or is in spectator mode, or when it is the shooter itself or
 * not a LivingEntity. Damage uses an EntityDamageSource of type "mob" credited to the shooter.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class FakearrowProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Team equality only counts when both teams are non-null. Two teamless entities fall
		// through to the other checks.
		if ((((entity.m_5647_() == null || sourceentity.m_5647_() == null || entity.m_5647_() == null || sourceentity.m_5647_() == null) ? false
				: (entity.m_5647_()).equals(sourceentity.m_5647_())) || entity.m_6095_()
						.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
							// Spectator test. On the server it reads the player's game mode. On
							// the client it looks up the player's info through the connection, and
							// a missing entry counts as not spectating.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								} else {
									return false;
								}
							}
						}.checkGamemode(entity))) {
		} else if (entity instanceof LivingEntity && entity != sourceentity) {
			if (!(entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))))) {
				// Non-tower damage is 3 + 3 × (amplifier + 1). Amplifier 0 gives 6 and amplifier 1
				// gives 9. Without the effect the damage is a flat 3.
				if ((sourceentity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(MobEffects.f_19600_)) {
					entity.m_6469_(new EntityDamageSource("mob", sourceentity),
							(float) ((3)
									+ (3 * ((((sourceentity instanceof LivingEntity _livEnt0) && _livEnt0.m_21023_(MobEffects.f_19600_))
											? _livEnt0.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0) + 1))));
				} else {
					entity.m_6469_(new EntityDamageSource("mob", sourceentity), 3);
				}
			} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))) {
				// Tower damage is 6 + 4 × (amplifier + 1). Amplifier 0 gives 10. Without the
				// effect the damage is a flat 6.
				if ((sourceentity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(MobEffects.f_19600_)) {
					entity.m_6469_(new EntityDamageSource("mob", sourceentity),
							(float) ((6)
									+ (4 * ((((sourceentity instanceof LivingEntity _livEnt1) && _livEnt1.m_21023_(MobEffects.f_19600_))
											? _livEnt1.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0) + 1))));
				} else {
					entity.m_6469_(new EntityDamageSource("mob", sourceentity), 6);
				}
			}
		}
	}
}
