/*
 * Reacts to each attack on a living entity when the target is a Captain America player (capability
 * name "captainamerica") or a CaptainAmericaEntity mob. onEntityAttacked passes the event's level,
 * source, target, the source's m_7639_ entity and the amount into the private execute. That method
 * runs three separate checks in order: a low-health buff with a cooldown, a shield block that can
 * cancel the event, and a random counter for the mob only. Player state lives in
 * PLAYER_VARIABLES_CAPABILITY fields, and the mob keeps the same state as persistent-data doubles.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.CaptainAmericaEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus, so onEntityAttacked runs for every LivingAttackEvent without
 * any manual wiring.
 */
@Mod.EventBusSubscriber
public class CapIsHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null)
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7639_(), event.getAmount());
	}

	/**
	 * Entry for callers that have no event: with a null event the shield block still plays its
	 * sound but has nothing to cancel.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		// A null sourceentity ends the procedure, so damage with no source entity never reaches
		// any of the three checks.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		double gametime = 0;
		// Read once here and used only by the player shield check, which compares skill3Timer
		// against it.
		gametime = world.m_6106_().m_6793_();
		// Low-health buff: effects and temporary attribute boost, reverted after 200 ticks
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("captainamerica") && entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 == 0) || (entity instanceof CaptainAmericaEntity && (entity.getPersistentData().m_128459_("additimer2")) == 0)) {
			// Passes at or below 30% of the second value, e.g. 6 or less when it is 20. A
			// non-living entity yields -1 <= -0.3, which passes, but the effect and attribute
			// steps below are each guarded by instanceof LivingEntity.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 200, 1, true, true));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1, true, true));
				// Each attribute is set to its current value plus 2, and an entity that lacks the
				// attribute is skipped.
				if (entity instanceof LivingEntity _entity && _entity.m_21051_(Attributes.f_22284_) != null)
					_entity.m_21051_(Attributes.f_22284_).m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22115_() : 0) + 2);
				if (entity instanceof LivingEntity _entity && _entity.m_21051_(Attributes.f_22285_) != null)
					_entity.m_21051_(Attributes.f_22285_).m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22285_).m_22115_() : 0) + 2);
				// After 200 ticks this subtracts 2 from whatever value each attribute holds then,
				// e.g. 4 to 6 and back to 4. The reversal is skipped if the entity no longer
				// matches either Captain America check.
				AnimeassemblyMod.queueServerWork(200, () -> {
					if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("captainamerica") || entity instanceof CaptainAmericaEntity) {
						if (entity instanceof LivingEntity _entity && _entity.m_21051_(Attributes.f_22285_) != null)
							_entity.m_21051_(Attributes.f_22285_).m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22285_).m_22115_() : 0) - 2);
						if (entity instanceof LivingEntity _entity && _entity.m_21051_(Attributes.f_22284_) != null)
							_entity.m_21051_(Attributes.f_22284_).m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22115_() : 0) - 2);
					}
				});
				// Sets the 1200 timer that the outer check needs at 0, so the buff cannot fire
				// again until it reads 0. Players push the value through syncPlayerVariables; the
				// mob keeps it in persistent data.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("captainamerica")) {
					{
						double _setval = 1200;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity instanceof CaptainAmericaEntity) {
					entity.getPersistentData().m_128347_("additimer2", 1200);
				}
			}
		}
		// Shield block: cancels small hits of this damage type while the skill timer runs
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("captainamerica") && entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 1) || (entity instanceof CaptainAmericaEntity && entity.getPersistentData().m_128459_("skilltimerC") > 1)) && damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())) {
			// The player shield is up while skill3Timer leads gametime by more than 1, e.g. 1050
			// against 1000; the mob uses skilltimerC instead. Only hits whose message id equals
			// that of DamageSource.f_19318_ and whose amount is at most 12% of the m_21233_ value
			// qualify, e.g. up to 2.4 out of 20.
			if (amount <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.12) {
				// The event is cancelable only when the call comes through onEntityAttacked.
				// Cancelling the LivingAttackEvent stops the hit before damage is applied.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				// Plays the shieldblock sound at the entity's position, using one of two level
				// calls picked by the m_5776_ flag.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:shieldblock")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:shieldblock")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		}
		// Random shield counter for the entity version
		if (entity instanceof CaptainAmericaEntity && sourceentity != null) {
			// The mob counters only while skilltimerbetween is 0 and it does not have DIZZY.
			if ((entity.getPersistentData().m_128459_("skilltimerbetween")) == 0 && !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()) : false)) {
				// additimer1 and skillcd5 must both be 0 and the hit must exceed 5, but it must
				// not exceed the mob's m_21223_ value. For example, 8 against 20 qualifies and 4
				// does not.
				if ((entity.getPersistentData().m_128459_("additimer1")) == 0 && (entity.getPersistentData().m_128459_("skillcd5")) == 0 && amount > 5) {
					if (amount <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
						// Roughly a 50% chance per qualifying hit; unlike the shield block, this
						// branch does not cancel the hit.
						if (Math.random() > 0.5) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:shieldblock")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:shieldblock")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// Locks the mob for 20 ticks through skilltimerbetween, plays the
							// captainamerica_s5 animation and sets skillcd5 to 300, so the counter
							// cannot fire again until skillcd5 reads 0.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
							(entity.getPersistentData()).m_128347_("skilltimerbetween", 20);
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 1, false, false));
							if (entity instanceof CaptainAmericaEntity _datEntSetS)
								_datEntSetS.setAnimation("captainamerica_s5");
							(entity.getPersistentData()).m_128347_("skillcd5", 300);
						}
					}
				}
			}
		}
	}
}
