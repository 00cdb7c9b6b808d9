/*
 * Handles every LivingAttackEvent and, when PlayerAttackProcedure accepts the source and attacker,
 * replaces the incoming hit with damage computed from the attacker's player capability. The event
 * handler passes the event into the private execute, while the public overload passes null so the
 * same logic runs without cancelling anything. Invisible players on either side first get their
 * Seeinvisible deadline refreshed. For a living, non-skill target hit by a player for a positive
 * amount, an archer attacker rolls a luck-based critical. The target's defence values and the
 * computed damage are written into the attacker's capability, then read back, scaled by
 * PenetrateCalculation2Procedure and dealt through a new generic entity source.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class LuckSystemProcedure {
	/**
	 * Forge calls this for each attack on a living entity; the attacker passed on is the source's
	 * m_7639_ entity, and when that is null execute returns before doing anything.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event == null || entity == null)
			return;
		execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7639_(), event.getAmount());
	}

	/**
	 * Entry point for callers without an event: the null event means the cancel step at the end
	 * never runs.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, sourceentity, amount);
	}

	/**
	 * Returns at once without a source, target or attacker entity, so a hit with no attacker
	 * entity is left untouched.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		double rand = 0;
		double rand2 = 0;
		double gametime = 0;
		// Game time in ticks; the Seeinvisible values below are absolute deadlines built on it,
		// e.g. time 1000 gives 1060.
		gametime = world.m_6106_().m_6793_();
		// an invisible player taking part in a fight gets Seeinvisible set to 60 ticks past the current game time
		if (sourceentity instanceof LivingEntity _entity && _entity.m_21023_(MobEffects.f_19609_)
				&& (sourceentity instanceof Player || sourceentity instanceof ServerPlayer)) {
			// The orElse default is only a fallback for reading isinv when the capability is
			// missing; the write uses ifPresent, so a player without the capability is never
			// changed.
			if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).isinv == true) {
				double _setval = 60 + gametime;
				sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Seeinvisible = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		// Same refresh for the target, so both sides of a fight are covered; it runs even when
		// PlayerAttackProcedure later rejects the hit.
		if (entity instanceof LivingEntity _entity && _entity.m_21023_(MobEffects.f_19609_) && (entity instanceof Player || entity instanceof ServerPlayer)) {
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).isinv == true) {
				double _setval = 60 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Seeinvisible = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Everything below, including the cancel at the end, runs only when PlayerAttackProcedure
		// returns true; that result alone decides the cancel, even when no damage branch applies,
		// e.g. for a non-archer attacker.
		if (PlayerAttackProcedure.execute(damagesource, sourceentity)) {
			// Targets tagged forge:skill_entity, non-living targets, zero or negative amounts and
			// non-player attackers get no replacement damage, though the event is still cancelled
			// below.
			if (!entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && entity instanceof LivingEntity && amount > 0
					&& (sourceentity instanceof Player || sourceentity instanceof ServerPlayer)) {
				// One roll in [0,1) decides the crit; only attackers whose classes string equals
				// archer reach it.
				rand = Math.random();
				if (("archer").equals((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).classes)) {
					// archers crit with a chance of 10% per point of luck, at most 80%
					if (rand <= Math.min(0.8, 0.1 * (((LivingEntity) sourceentity).m_21051_(Attributes.f_22286_).m_22135_()))) {
						// Capability values are rewritten only when m_5776_ is false; the damage
						// call further down sits outside this check and reads whatever damage the
						// capability holds.
						if (!world.m_5776_()) {
							// The target's f_22284_ and f_22285_ values are copied into the
							// attacker's defence and defencetough fields, each write followed by
							// its own sync.
							double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_();
							sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
							double _setval1 = ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22135_();
							sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval1;
								capability.syncPlayerVariables(sourceentity);
							});
							// Crit damage is the attack attribute times 0.85 times (1.75 +
							// CriiticalDamage); e.g. 10 attack and 0.25 CriiticalDamage give 10 ×
							// 0.85 × 2.0 = 17.
							double _setval2 = ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_() * 0.85
									* (1.75 + (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).CriiticalDamage);
							sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval2;
								capability.syncPlayerVariables(sourceentity);
							});
							// A second, independent roll for black flash, drawn only after a
							// successful crit.
							rand2 = Math.random();
							// m_5776_ picks between the two sound calls; both play
							// entity.player.attack.crit at the target's position with volume and
							// pitch 1.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
											SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// Only a ServerLevel spawns the 15 crit particles, raised by 0.7 ×
							// m_20206_ above the target's position.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.7), entity.m_20189_(), 15, 0.1, 0.15, 0.1, 0.3);
							// blackflash is read as a percentage: 20 gives a 0.2 chance, and 100
							// or more always passes.
							if (rand2 <= (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).blackflash * 0.01) {
								// Only the jujutsu series turns a successful roll into a black
								// flash; other series keep the crit damage.
								if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).series.equals("jujutsu")) {
									// Black flash overwrites the crit value with attack times (2.5
									// + CriiticalDamage) and no 0.85 factor; with 10 attack and
									// 0.25 it is 27.5 instead of 17.
									double _setval3 = ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_()
											* (2.5 + (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).CriiticalDamage);
									sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval3;
										capability.syncPlayerVariables(sourceentity);
									});
									if (world instanceof ServerLevel _level)
										_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.BLACK_FLASH.get()), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.7), entity.m_20189_(),
												3, 0.2, 0.2, 0.2, 0);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blackflash")), SoundSource.PLAYERS, (float) 0.8, 1);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blackflash")),
													SoundSource.PLAYERS, (float) 0.8, 1, false);
										}
									}
								}
							}
						}
						{
							// This first source is built only to pass the null check; a second,
							// identical source is created for the actual m_6469_ call.
							DamageSource _damageSource;
							_damageSource = new EntityDamageSource("generic", sourceentity) {
								@Override
								public Component m_6157_(LivingEntity _lvLiving) {
									Component _cmpAtkName = null;
									Component _cmpTmName = _lvLiving.m_5446_();
									Component _cmpItemName = null;
									Entity _lvAttacker = m_7639_();
									ItemStack _stack = ItemStack.f_41583_;
									if (_lvAttacker != null)
										_cmpAtkName = _lvAttacker.m_5446_();
									if (_lvAttacker instanceof LivingEntity _lvAttackerLiving)
										_stack = _lvAttackerLiving.m_21205_();
									if (!_stack.m_41619_() && _stack.m_41788_())
										_cmpItemName = _stack.m_41611_();
									if (_lvAttacker != null && _cmpItemName != null)
										return Component.m_237110_("death.attack.generic.player", _cmpTmName, _cmpAtkName, _cmpItemName);
									if (_lvAttacker != null)
										return Component.m_237110_("death.attack.generic.player", _cmpTmName, _cmpAtkName);
									return Component.m_237110_("death.attack.generic", _cmpTmName);
								}
							}.m_19380_();
							if (_damageSource != null) {
								// The amount dealt is the capability's damage times
								// PenetrateCalculation2Procedure's factor for the attacker, cast
								// to float.
								entity.m_6469_(new EntityDamageSource("generic", sourceentity) {
									@Override
									public Component m_6157_(LivingEntity _lvLiving) {
										Component _cmpAtkName = null;
										Component _cmpTmName = _lvLiving.m_5446_();
										Component _cmpItemName = null;
										Entity _lvAttacker = m_7639_();
										ItemStack _stack = ItemStack.f_41583_;
										if (_lvAttacker != null)
											_cmpAtkName = _lvAttacker.m_5446_();
										if (_lvAttacker instanceof LivingEntity _lvAttackerLiving)
											_stack = _lvAttackerLiving.m_21205_();
										if (!_stack.m_41619_() && _stack.m_41788_())
											_cmpItemName = _stack.m_41611_();
										if (_lvAttacker != null && _cmpItemName != null)
											return Component.m_237110_("death.attack.generic.player", _cmpTmName, _cmpAtkName, _cmpItemName);
										if (_lvAttacker != null)
											return Component.m_237110_("death.attack.generic.player", _cmpTmName, _cmpAtkName);
										return Component.m_237110_("death.attack.generic", _cmpTmName);
									}
								}.m_19380_(), (float) ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculation2Procedure.execute(sourceentity)));
							}
						}
					} else {
						// Non-crit hit: the same defence copy as the crit path, with damage set to
						// attack times 0.85 only, e.g. 10 attack gives 8.5 before the penetration
						// factor.
						if (!world.m_5776_()) {
							double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_();
							sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
							double _setval1 = ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22135_();
							sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval1;
								capability.syncPlayerVariables(sourceentity);
							});
							double _setval2 = ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_() * 0.85;
							sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval2;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						{
							// Same generic entity source and death message as the crit path; again
							// the first instance only serves the null check.
							DamageSource _damageSource;
							_damageSource = new EntityDamageSource("generic", sourceentity) {
								@Override
								public Component m_6157_(LivingEntity _lvLiving) {
									Component _cmpAtkName = null;
									Component _cmpTmName = _lvLiving.m_5446_();
									Component _cmpItemName = null;
									Entity _lvAttacker = m_7639_();
									ItemStack _stack = ItemStack.f_41583_;
									if (_lvAttacker != null)
										_cmpAtkName = _lvAttacker.m_5446_();
									if (_lvAttacker instanceof LivingEntity _lvAttackerLiving)
										_stack = _lvAttackerLiving.m_21205_();
									if (!_stack.m_41619_() && _stack.m_41788_())
										_cmpItemName = _stack.m_41611_();
									if (_lvAttacker != null && _cmpItemName != null)
										return Component.m_237110_("death.attack.generic.player", _cmpTmName, _cmpAtkName, _cmpItemName);
									if (_lvAttacker != null)
										return Component.m_237110_("death.attack.generic.player", _cmpTmName, _cmpAtkName);
									return Component.m_237110_("death.attack.generic", _cmpTmName);
								}
							}.m_19380_();
							if (_damageSource != null) {
								entity.m_6469_(new EntityDamageSource("generic", sourceentity) {
									@Override
									public Component m_6157_(LivingEntity _lvLiving) {
										Component _cmpAtkName = null;
										Component _cmpTmName = _lvLiving.m_5446_();
										Component _cmpItemName = null;
										Entity _lvAttacker = m_7639_();
										ItemStack _stack = ItemStack.f_41583_;
										if (_lvAttacker != null)
											_cmpAtkName = _lvAttacker.m_5446_();
										if (_lvAttacker instanceof LivingEntity _lvAttackerLiving)
											_stack = _lvAttackerLiving.m_21205_();
										if (!_stack.m_41619_() && _stack.m_41788_())
											_cmpItemName = _stack.m_41611_();
										if (_lvAttacker != null && _cmpItemName != null)
											return Component.m_237110_("death.attack.generic.player", _cmpTmName, _cmpAtkName, _cmpItemName);
										if (_lvAttacker != null)
											return Component.m_237110_("death.attack.generic.player", _cmpTmName, _cmpAtkName);
										return Component.m_237110_("death.attack.generic", _cmpTmName);
									}
								}.m_19380_(), (float) ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculation2Procedure.execute(sourceentity)));
							}
						}
					}
				}
				// the original attack is cancelled
				if (event != null && event.isCancelable()) {
					// Cancelling stops the original attack, so only the damage dealt above
					// applies; a null event from the public overload skips this.
					event.setCanceled(true);
				}
			}
		}
	}
}
