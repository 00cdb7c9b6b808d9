/*
 * Turns a player's right-click on a living entity into an extra hit, but only when the player's
 * capability flag lefthand is set. onRightClickEntity filters the event by hand and passes the
 * level, the target and the player to the private execute. That method checks the
 * forge:skill_entity tag and the hitcdL cooldown, and refreshes Seeinvisible on either side. It
 * then rolls for a critical hit, stores defence and damage figures on the attacker's
 * PLAYER_VARIABLES_CAPABILITY, plays a sound, applies damage, and finally sets the cooldown and
 * swings the off hand. Every capability write is followed by syncPlayerVariables on the same
 * entity.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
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
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RightClickAttackProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract can fire once per hand for a single click; only the call whose hand
		// equals the player's m_7655_() goes on, so one click yields at most one attack.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// Argument order matters: the clicked target becomes entity and the clicking player
		// becomes sourceentity, matching the parameter names used throughout execute.
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the private overload never reads event, so
	 * passing null changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * Returns quietly when either side is null, before any capability is read.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double rand = 0;
		double gametime = 0;
		double rand2 = 0;
		// The orElse fallback means an entity without the capability reads as a fresh
		// PlayerVariables instead of throwing; the ifPresent writes below simply do nothing for
		// such an entity.
		if (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).lefthand) {
			// gametime is the time base for both Seeinvisible and hitcdL, so those fields hold
			// absolute values offset from it rather than countdowns.
			gametime = world.m_6106_().m_6793_();
			// Targets whose type carries the forge:skill_entity tag are skipped entirely, so no
			// damage is dealt, no sound plays and no cooldown is set.
			if (!entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) {
				// The attack needs hitcdL to be exactly 0; the block's last step writes gametime
				// plus a positive amount into it, so this method alone never clears it.
				if (entity instanceof LivingEntity && (sourceentity instanceof Player || sourceentity instanceof ServerPlayer)
						&& sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables()).hitcdL == 0) {
					// Attacker side: with MobEffects.f_19609_ active and isinv set, the attacker's
					// Seeinvisible becomes gametime + 60.
					if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19609_) : false)
							&& (sourceentity instanceof Player || sourceentity instanceof ServerPlayer)
							&& sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables()).isinv) {
						{
							double _setval = (60 + gametime);
							sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Seeinvisible = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
					// The same check runs independently on the target, so one hit can set
					// Seeinvisible on both players; a non-player target never matches.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19609_) : false)
							&& (entity instanceof Player || entity instanceof ServerPlayer)
							&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables()).isinv) {
						{
							double _setval = (60 + gametime);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Seeinvisible = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// critical hit chance scales with luck, capped at 80%
					rand = Math.random();
					// The threshold is 0.1 times the attacker's Attributes.f_22286_ value, capped
					// at 0.8; for example, a value of 3 gives a 30% chance, while 10 gives 1.0
					// capped to 80%. With a value of 0, only a roll of exactly 0.0 succeeds.
					if (rand <= Math.min(0.8, 0.1 * ((LivingEntity) sourceentity).m_21051_(Attributes.f_22286_).m_22135_())) {
						// The defence and damage fields are refreshed only when world.m_5776_() is
						// false; otherwise these writes are skipped and the hurt call below uses
						// whatever damage the capability already holds.
						if (!world.m_5776_()) {
							{
								// The target's Attributes.f_22284_ and f_22285_ values are copied
								// onto the attacker's capability. The later
								// PenetrateCalculation2Procedure.execute call receives only the
								// attacker, so target data can reach it only through fields like
								// these.
								double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_();
								sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defence = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22135_();
								sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defencetough = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								// Crit damage is the attacker's f_22281_ value × 0.85 × (1.75 +
								// CriiticalDamage); for example, 10 × 0.85 × (1.75 + 0.5) =
								// 19.125.
								double _setval = (((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_()
										* 0.85 * (1.75 + sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables()).CriiticalDamage));
								sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.damage = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							rand2 = Math.random();
							// A Level with m_5776_() false takes the m_5594_ call with a null
							// player, otherwise m_7785_; both play entity.player.attack.crit at
							// the target's position.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// Only a ServerLevel spawns the 15 ParticleTypes.f_123797_ particles,
							// placed at m_20186_ plus 0.7 × m_20206_ so they appear partway up the
							// target's body.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.7), entity.m_20189_(), 15, 0.1, 0.15, 0.1, 0.3);
						}
						// The anonymous source overrides m_6157_ to build the death message:
						// target name, attacker name and held item when that item passes m_41788_;
						// target and attacker when there is an attacker; otherwise the target name
						// alone.
						DamageSource deathmes = new EntityDamageSource("generic", sourceentity) {
							@Override
							public Component m_6157_(LivingEntity e) {
								Component translationKey = null;
								Component entityName = e.m_5446_();
								Component itemTranslationKey = null;
								Entity sourceentity = this.m_7639_();
								ItemStack stack = ItemStack.f_41583_;
								if (sourceentity != null) {
									translationKey = sourceentity.m_5446_();
								}
								if (sourceentity instanceof LivingEntity _livEnt) {
									stack = _livEnt.m_21205_();
								}
								if (!stack.m_41619_() && stack.m_41788_()) {
									itemTranslationKey = stack.m_41611_();
								}
								// Both attacker cases use the key death.attack.generic.player and
								// differ only in whether the item's m_41611_ text is a third
								// argument.
								return (sourceentity != null && itemTranslationKey != null)
										? Component.m_237110_("death.attack.generic.player",
												new Object[] { entityName, translationKey, itemTranslationKey })
										: ((sourceentity != null)
												? Component.m_237110_("death.attack.generic.player",
														new Object[] { entityName, translationKey })
												: Component.m_237110_("death.attack.generic",
														new Object[] { entityName }));
							}
						}.m_19380_();
						// The hurt amount is the stored damage times
						// PenetrateCalculation2Procedure.execute(sourceentity), cast to float; for
						// example, 19.125 × 0.8 gives 15.3.
						if (deathmes != null) {
							entity.m_6469_(new EntityDamageSource("generic", sourceentity) {
								@Override
								public Component m_6157_(LivingEntity e) {
									Component translationKey = null;
									Component entityName = e.m_5446_();
									Component itemTranslationKey = null;
									Entity sourceentity = this.m_7639_();
									ItemStack stack = ItemStack.f_41583_;
									if (sourceentity != null) {
										translationKey = sourceentity.m_5446_();
									}
									if (sourceentity instanceof LivingEntity _livEnt) {
										stack = _livEnt.m_21205_();
									}
									if (!stack.m_41619_() && stack.m_41788_()) {
										itemTranslationKey = stack.m_41611_();
									}
									return (sourceentity != null && itemTranslationKey != null)
											? Component.m_237110_("death.attack.generic.player",
													new Object[] { entityName, translationKey, itemTranslationKey })
											: ((sourceentity != null)
													? Component.m_237110_("death.attack.generic.player",
															new Object[] { entityName, translationKey })
													: Component.m_237110_("death.attack.generic",
															new Object[] { entityName }));
								}
							}.m_19380_(),
									(float) ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables()).damage) * PenetrateCalculation2Procedure.execute(sourceentity)));
						}
					} else {
						// The non-critical path writes the same two defence fields, but its damage
						// omits the crit multiplier.
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_();
								sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defence = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22135_();
								sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defencetough = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								// For example, an f_22281_ value of 10 gives 10 × 0.85 = 8.5,
								// compared with 19.125 on the crit path when CriiticalDamage is
								// 0.5.
								double _setval = (((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_() * 0.85);
								sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.damage = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						}
						// The sound depends on the attacker's m_21206_ stack being tagged
						// forge:swords.
						if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:swords")))) {
							// Pitch is 1 offset by Mth.m_216263_ bounded by -0.1 and 0.1, drawn
							// from a new RandomSource each time, so repeated hits vary slightly.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1,
											(float) (1 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)));
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1,
											(float) (1 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)), false);
								}
							}
						} else {
							// Any other off-hand item, including an empty stack, gives
							// entity.player.attack.strong with the same pitch spread.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, (float) 1,
											(float) (1 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)));
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, (float) 1,
											(float) (1 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)), false);
								}
							}
						}
						// The message logic repeats the crit branch exactly, so a change to the
						// wording must be made in all four anonymous sources.
						DamageSource deathmes = new EntityDamageSource("generic", sourceentity) {
							@Override
							public Component m_6157_(LivingEntity e) {
								Component translationKey = null;
								Component entityName = e.m_5446_();
								Component itemTranslationKey = null;
								Entity sourceentity = this.m_7639_();
								ItemStack stack = ItemStack.f_41583_;
								if (sourceentity != null) {
									translationKey = sourceentity.m_5446_();
								}
								if (sourceentity instanceof LivingEntity _livEnt) {
									stack = _livEnt.m_21205_();
								}
								if (!stack.m_41619_() && stack.m_41788_()) {
									itemTranslationKey = stack.m_41611_();
								}
								return (sourceentity != null && itemTranslationKey != null)
										? Component.m_237110_("death.attack.generic.player",
												new Object[] { entityName, translationKey, itemTranslationKey })
										: ((sourceentity != null)
												? Component.m_237110_("death.attack.generic.player",
														new Object[] { entityName, translationKey })
												: Component.m_237110_("death.attack.generic",
														new Object[] { entityName }));
							}
						}.m_19380_();
						if (deathmes != null) {
							entity.m_6469_(new EntityDamageSource("generic", sourceentity) {
								@Override
								public Component m_6157_(LivingEntity e) {
									Component translationKey = null;
									Component entityName = e.m_5446_();
									Component itemTranslationKey = null;
									Entity sourceentity = this.m_7639_();
									ItemStack stack = ItemStack.f_41583_;
									if (sourceentity != null) {
										translationKey = sourceentity.m_5446_();
									}
									if (sourceentity instanceof LivingEntity _livEnt) {
										stack = _livEnt.m_21205_();
									}
									if (!stack.m_41619_() && stack.m_41788_()) {
										itemTranslationKey = stack.m_41611_();
									}
									return (sourceentity != null && itemTranslationKey != null)
											? Component.m_237110_("death.attack.generic.player",
													new Object[] { entityName, translationKey, itemTranslationKey })
											: ((sourceentity != null)
													? Component.m_237110_("death.attack.generic.player",
															new Object[] { entityName, translationKey })
													: Component.m_237110_("death.attack.generic",
															new Object[] { entityName }));
								}
							}.m_19380_(),
									(float) ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables()).damage) * PenetrateCalculation2Procedure.execute(sourceentity)));
						}
					}
					// off-hand cooldown shortens with attack speed
					{
						// The cooldown adds 20 / max(0.5, 0.6 + 0.1 × the attacker's f_22283_
						// value) to gametime; a value of 4 adds 20, 14 adds 10, and -2 clamps to
						// 0.5 and adds 40. This write sits outside the m_5776_ guard, so it runs
						// on either side.
						double _setval = (gametime + 20 / Math.max(0.5, 0.6 + 0.1 * ((LivingEntity) sourceentity).m_21051_(Attributes.f_22283_).m_22135_()));
						sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hitcdL = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// The off-hand swing runs after every attack that passed the checks, whether
					// or not it was a crit.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.OFF_HAND, true);
				}
			}
		}
	}
}
