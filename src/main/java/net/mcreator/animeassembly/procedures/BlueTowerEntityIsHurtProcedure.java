/*
 * Reacts to the tower being hurt by applying MobEffects.f_19619_ for 20 ticks at amplifier 0 to
 * both the tower and its attacker. A player attacker triggers this only within 12 blocks of the
 * tower, measured with m_82554_; any other attacker triggers it at any distance.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BlueTowerEntityIsHurtProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof Player || sourceentity instanceof ServerPlayer) {
			// A distance of exactly 12.0 still counts; at 12.5 neither entity gets the effect.
			if (sourceentity.m_20182_().m_82554_(entity.m_20182_()) <= 12) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, (false), (false)));
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, (false), (false)));
			}
		} else {
			// Here an attacker that is not a LivingEntity gets nothing, while the tower still does
			// if it is one.
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, (false), (false)));
		}
	}
}
