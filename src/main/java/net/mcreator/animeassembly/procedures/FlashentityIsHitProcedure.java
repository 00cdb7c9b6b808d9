/*
 * Listens for living attack events and, when a FlashEntity passes a 60% roll and several gate
 * checks, cancels the incoming attack and starts a counter move. onEntityAttacked hands the event,
 * the entity's level and the damage amount to the private execute. That method checks
 * persistent-data timers and two effects, then plays the flash_s2 animation, applies four timed
 * effects and writes new timer values back into persistent data. The public three-argument execute
 * runs the same logic with no event, so nothing gets cancelled on that path. A task queued for
 * thirty ticks later undoes the player flag set during the move.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.FlashEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FlashentityIsHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The event itself is passed on so the private execute can cancel it; the amount is
			// the damage the attack would deal.
			execute(event, entity.m_9236_(), entity, event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, double damageAmount) {
		execute(null, world, entity, damageAmount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double damageAmount) {
		if (entity == null)
			return;
		// Every part must hold: world.m_5776_() is false, the entity is a Mob whose m_5448_() is
		// non-null, Math.random() is below 0.6, skilltimerbetween, skilltimerR and
		// skilltimerbetweeng all read exactly 0, the entity is a FlashEntity, damage is above 2.0,
		// and neither SILENT nor DIZZY is active; a 2.0 hit never triggers, a 2.5 hit can.
		if (!world.m_5776_() && (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null) == false
				&& (Math.random() < 0.6 && (0 == entity.getPersistentData().m_128459_("skilltimerbetween")
						&& (0 == entity.getPersistentData().m_128459_("skilltimerR") && (0 == entity.getPersistentData().m_128459_("skilltimerbetweeng")
								&& (entity instanceof FlashEntity))))) && damageAmount > 2.0
				&& (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SILENT.get()) : false))
						&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get()) : false))))) {
			// Cancelling the LivingAttackEvent stops the triggering hit; on the public overload
			// the event is null and this step is skipped.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (entity instanceof Player _player) {
				_player.m_150110_().f_35934_ = true;
				_player.m_6885_();
			}
			if (entity instanceof FlashEntity) {
				((FlashEntity) entity).setAnimation("flash_s2");
			}
			// Durations are in ticks: f_19606_ at amplifier 5 and SUPER_ARMOR each last 30,
			// f_19597_ lasts 19 and f_19605_ lasts 120.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 5, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 30, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 19, 2, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 1, false, false));
			// Nonzero skilltimerbetweeng and skilltimerbetween make the guard above fail until
			// both read 0 again, so the counter cannot retrigger on the next hit.
			entity.getPersistentData().m_128347_("skilltimerbetweeng", 180.0);
			entity.getPersistentData().m_128347_("skilltimerbetween", 21.0);
			entity.getPersistentData().m_128347_("skilltimerG", 20.0);
			// skill5 rises by one per trigger but is capped at 3: 2 becomes 3, and 3 stays 3.
			entity.getPersistentData().m_128347_("skill5", Math.min(3.0, 1.0 + entity.getPersistentData().m_128459_("skill5")));
			entity.getPersistentData().m_128347_("skillcd5", 80.0);
			// Runs after 30 ticks, the same length as the shortest effects above, and sets
			// f_35934_ back to false.
			AnimeassemblyMod.queueServerWork(30, () -> {
				if (entity instanceof Player _player) {
					_player.m_150110_().f_35934_ = false;
					_player.m_6885_();
				}
			});
		}
	}
}
