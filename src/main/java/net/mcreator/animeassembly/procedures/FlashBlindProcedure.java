/*
 * Cancels a LivingAttackEvent when the attacker carries the FLASH_LIGHT effect and the other
 * checks pass. The Forge event bus calls onEntityAttacked, which forwards five things to the
 * private execute: the event, its damage source, the target, the source's m_7639_ entity and the
 * target again as a LivingEntity. The public overload runs the same checks with a null event, so
 * it never cancels anything.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FlashBlindProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		LivingEntity liv = event.getEntity();
		if (event != null && entity != null) {
			execute(event, event.getSource(), entity, event.getSource().m_7639_(), liv);
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity, LivingEntity liv) {
		execute(null, damagesource, entity, sourceentity, liv);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity, LivingEntity liv) {
		// When m_7639_ yields no entity, the method returns here and the attack proceeds.
		if (damagesource == null || entity == null || sourceentity == null || liv == null)
			return;
		// && binds tighter than ||, so the first clause is true when either the source id differs
		// from f_19321_'s and matches m_19370_(liv)'s, or PlayerAttackProcedure.execute returns
		// true. A non-Mob attacker makes the m_5448_ test null and fails. Targets whose type is
		// tagged forge:skill_entity are never protected.
		if ((!damagesource.m_19385_().equals(DamageSource.f_19321_.m_19385_()) && damagesource.m_19385_().equals(DamageSource.m_19370_(liv).m_19385_()) || PlayerAttackProcedure.execute(damagesource, sourceentity))
				&& sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.FLASH_LIGHT.get())
				&& (sourceentity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
				&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && entity instanceof LivingEntity) {
			// Only the event path can cancel, and only for events that allow it.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
