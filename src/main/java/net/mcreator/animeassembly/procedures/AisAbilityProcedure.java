/*
 * Runs one ability activation for the caster, choosing the move from the caster's capability.
 * Nothing happens unless subskillnumber is 1; after that, skillnumber 2, 4 or 1 selects the
 * branch. Skill 2 plays a slash, starts its timer and cooldown, then hits each qualifying living
 * entity near an offset point, storing per-target defence and computed damage in the caster's
 * capability before dealing it. Skill 2 hits also record which of three yaw sectors the caster
 * struck from, as flags in the target's persistent data; once all three are set, the flags are
 * cleared, cooldowns shrink, effects land and a second hit is queued 15 ticks later. Timers and
 * cooldowns are stored as absolute values of gametime plus an offset, and each capability write is
 * synced at once.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AisAbilityProcedure {
	/**
	 * A null caster returns at once. Each read below uses orElse(new PlayerVariables()), so a
	 * caster without the capability reads a fresh instance's field values, and every ifPresent
	 * write is skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		ItemStack geo = ItemStack.f_41583_;
		// gametime is the base for every timer and cooldown below: each is stored as gametime plus
		// a tick offset, which is why the skill3Timer test further down subtracts gametime instead
		// of counting down.
		gametime = (world.m_6106_().m_6793_());
		geo = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
		// Only subskillnumber 1 reaches any branch; any other value makes the whole call do
		// nothing.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber) == 1) {
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 2) {
				// Skill 2 opens with the slash4 sound at the caster's block position, volume 1 and
				// pitch 0.8.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")), SoundSource.NEUTRAL, 1, 0.8f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")), SoundSource.NEUTRAL, 1, 0.8f, false);
					}
				}
				// SUPER_SKILL lasts 16 ticks at amplifier 1, the same span that skill2Timer is
				// given below, with both ambient and visible flags false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 16, 1, false, false));
				// Plays the desperate_s2 animation on the caster's held stack, or on
				// ItemStack.f_41583_ when the caster is not a LivingEntity.
				GeoItemAnimationProcedure
						.execute(entity, entity instanceof LivingEntity _l ? _l.m_21205_() : ItemStack.f_41583_, "desperate_s2", "main");
				{
					double _setval = gametime + 16;
					// Each ifPresent block sets one field and syncs it immediately, so one
					// activation can send many syncs, one per written field per target.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cooldown shrinks by 15 ticks per skill2Level and is then scaled by
					// CoolDownPercentProcedure; e.g. level 2 with a factor of 1.0 gives (210 - 30)
					// * 1.0 = 180 ticks after gametime.
					double _setval = (210 - (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level) * 15))
							* (CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The hit zone centres on the caster's position shifted by the stored movX and
					// movZ offsets, at the caster's own height.
					final Vec3 _center = new Vec3(
							(entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX),
							entity.m_20186_(),
							(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
					// Collects entities in a cube reaching 2 blocks each way from _center, nearest
					// first by squared distance; this order decides which target's values are left
					// last in the shared capability fields written per hit.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// A target is skipped when it shares the caster's team, carries the
						// forge:skill_entity tag, or is a spectator. It must also be a
						// LivingEntity other than the caster and pass AdditionAttackCondProcedure.
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
								|| new Object() {
									// Server players are checked by their game mode directly;
									// client-side players by their looked-up player info; every
									// other entity counts as not spectating.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											// Looks up the player's entry by profile id through
											// Minecraft.m_91087_(); a null entry counts as not
											// spectating rather than failing.
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_()
													.m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										} else {
											return false;
										}
									}
								}.checkGamemode(entityiterator))
								&& entityiterator instanceof LivingEntity && (!(entity == entityiterator)
										&& ((AdditionAttackCondProcedure.execute(entity, entityiterator) && (AdditionAttackCondProcedure.execute(entity, entityiterator)))))) {
							// Defence, toughness and damage are recomputed only when the world is
							// not client-side; otherwise the damage call below uses whatever
							// damage value the capability already holds.
							if (!world.m_5776_()) {
								{
									// Copies this target's Attributes.f_22284_ and f_22285_ values
									// into defence and defencetough, so they describe the current
									// target when PenetrateCalculationProcedure runs for it just
									// below.
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Damage is (5 + 0.9 * skill2Level + 0.45 * SKILLDAMAGE) *
									// externalDamage; e.g. level 2, SKILLDAMAGE 10 and
									// externalDamage 1 give 5 + 1.8 + 4.5 = 11.3.
									double _setval = (5
											+ (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
													.skill2Level) * 0.9)
											+ (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() * 0.45))
											* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
													.externalDamage);
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							{
								// The damage source's death message names the victim and caster
								// under the magic key, adds the caster's held item when it has a
								// custom name, and falls back to death.attack.magic alone with no
								// source entity.
								DamageSource _dsrc = new EntityDamageSource(("magic"), entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _defaultMsg = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity sourceEntity = this.m_7639_();
										ItemStack _current = ItemStack.f_41583_;
										if (sourceEntity != null) {
											_defaultMsg = sourceEntity.m_5446_();
										}
										if (sourceEntity instanceof LivingEntity livingEntity) {
											_current = livingEntity.m_21205_();
										}
										if (!_current.m_41619_() && _current.m_41788_()) {
											_itemName = _current.m_41611_();
										}
										if (sourceEntity != null && _itemName != null) {
											return Component.m_237110_("death.attack." + ("magic") + ".player", _entityName, _defaultMsg, _itemName);
										} else if (sourceEntity != null) {
											return Component.m_237110_("death.attack." + ("magic") + ".player", _entityName, _defaultMsg);
										} else {
											return Component.m_237110_("death.attack." + ("magic"), _entityName);
										}
									}
								}.m_19380_().m_19389_();
								if (_dsrc != null) {
									// Deals the stored damage times
									// PenetrateCalculationProcedure's multiplier; e.g. 11.3 with a
									// multiplier of 0.8 gives about 9.04.
									entityiterator.m_6469_(new EntityDamageSource(("magic"), entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _defaultMsg = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity sourceEntity = this.m_7639_();
											ItemStack _current = ItemStack.f_41583_;
											if (sourceEntity != null) {
												_defaultMsg = sourceEntity.m_5446_();
											}
											if (sourceEntity instanceof LivingEntity livingEntity) {
												_current = livingEntity.m_21205_();
											}
											if (!_current.m_41619_() && _current.m_41788_()) {
												_itemName = _current.m_41611_();
											}
											if (sourceEntity != null && _itemName != null) {
												return Component.m_237110_("death.attack." + ("magic") + ".player", _entityName, _defaultMsg, _itemName);
											} else if (sourceEntity != null) {
												return Component.m_237110_("death.attack." + ("magic") + ".player", _entityName, _defaultMsg);
											} else {
												return Component.m_237110_("death.attack." + ("magic"), _entityName);
											}
										}
									}.m_19380_().m_19389_(),
											(float) ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage)
													* PenetrateCalculationProcedure.execute(entity))));
								}
								{
									// skillVar1 takes the caster's stored yaw, and the sector test
									// below reads it from there.
									double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.skillVar1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// AisTimer on the target restarts at 180 on every hit.
								entityiterator.getPersistentData().m_128347_("AisTimer", 180);
							}
							// Mark the angle sector the target was hit from
							if ((entityiterator.getPersistentData().m_128471_("AisAngle1")) || (entityiterator.getPersistentData().m_128471_("AisAngle3"))
									|| (entityiterator.getPersistentData().m_128471_("AisAngle2"))) {
								// This test runs only when the target already carries at least one
								// mark, so a target with none gains no mark here. The sectors
								// split skillVar1 into (-180,-60], (-60,60] and (60,180]; e.g. -90
								// picks sector 1 and 30 picks sector 2, while exactly -180 or
								// out-of-range values match none.
								if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1) > -180)
										&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
												.skillVar1) <= -60)) {
									// A sector already marked is not marked again and plays no
									// chime; a newly marked sector plays the experience orb pickup
									// sound at the caster, volume 0.6, pitch 1.2.
									if (!entityiterator.getPersistentData().m_128471_("AisAngle1")) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f, false);
											}
										}
										entityiterator.getPersistentData().m_128379_("AisAngle1", true);
									}
								} else if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
										.skillVar1) > -60)
										&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1) <= 60)) {
									if (!entityiterator.getPersistentData().m_128471_("AisAngle2")) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f, false);
											}
										}
										entityiterator.getPersistentData().m_128379_("AisAngle2", true);
									}
								} else if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1) > 60)
										&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1) <= 180)) {
									if (!entityiterator.getPersistentData().m_128471_("AisAngle3")) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.6f, 1.2f, false);
											}
										}
										entityiterator.getPersistentData().m_128379_("AisAngle3", true);
									}
								}
							}
							{
								// Every hit caps skill1CD at 5 ticks from now: a cooldown at
								// gametime + 100 drops to gametime + 5, while one at gametime + 2
								// is kept.
								double _setval = Math
										.min((gametime + 5),
												(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
														.skill1CD)));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill1CD = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// All three sectors hit: reset marks and trigger the follow-up
							if ((entityiterator.getPersistentData().m_128471_("AisAngle1")) && (entityiterator.getPersistentData().m_128471_("AisAngle3"))
									&& (entityiterator.getPersistentData().m_128471_("AisAngle2"))) {
								{
									// Completion caps both skill 1 and skill 2 cooldowns at 15
									// ticks from now; a cooldown already nearer than that stays
									// unchanged.
									double _setval = Math.min((gametime + 15), (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD);
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.skill1CD = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = Math.min((gametime + 15), (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2CD);
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.skill2CD = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Clearing all three flags lets the same target be cycled through
								// the sectors again.
								entityiterator.getPersistentData().m_128379_("AisAngle3", false);
								entityiterator.getPersistentData().m_128379_("AisAngle2", false);
								entityiterator.getPersistentData().m_128379_("AisAngle1", false);
								// WIND lasts 15 ticks and is hidden; DIZZY lasts 20 ticks with
								// ambient and visible flags set.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND.get(), 15, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
								// skill3Timer is extended only while it still has more than one
								// tick left. The new value is min(skill3Timer + 25 + 5 *
								// skill3Level, gametime + 100); e.g. level 2 with 40 ticks left
								// gives 75 ticks left, while 90 ticks left would give 125 and is
								// capped at 100.
								if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
										- gametime) > 1) {
									{
										double _setval = Math
												.min((25 + (5 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level))
														+ ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer)),
														100 + gametime);
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.skill3Timer = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								// MobEffects.f_19606_ at amplifier 3 lasts 15 ticks, the same span
								// the queued follow-up below waits.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 3, true, true));
								// Targets for which IsCharacterProcedure holds also get
								// PERCENT_REGENERATION for those same 15 ticks.
								if (IsCharacterProcedure.execute(entity, entityiterator)) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 15, 3, true, true));
								}
								// The follow-up runs 15 ticks later through queueServerWork and
								// reads the capability and attributes at that time, not as they
								// were when it was queued.
								AnimeassemblyMod.queueServerWork(15, () -> {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 3, false, false));
									// Amplifier is round(0.2 * skill1Level); e.g. level 3 gives
									// round(0.6) = 1, and level 2 gives round(0.4) = 0.
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, (int) Math.round((0.2
												* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)),
												true, true));
									// SUPER_ARMOR lasts only 2 ticks, around the moment of the
									// follow-up hit.
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1, false, false));
									{
										DamageSource _dsrc = new EntityDamageSource(("magic"), entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _defaultMsg = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity sourceEntity = this.m_7639_();
												ItemStack _current = ItemStack.f_41583_;
												if (sourceEntity != null) {
													_defaultMsg = sourceEntity.m_5446_();
												}
												if (sourceEntity instanceof LivingEntity livingEntity) {
													_current = livingEntity.m_21205_();
												}
												if (!_current.m_41619_() && _current.m_41788_()) {
													_itemName = _current.m_41611_();
												}
												if (sourceEntity != null && _itemName != null) {
													return Component.m_237110_("death.attack." + ("magic") + ".player", _entityName, _defaultMsg, _itemName);
												} else if (sourceEntity != null) {
													return Component.m_237110_("death.attack." + ("magic") + ".player", _entityName, _defaultMsg);
												} else {
													return Component.m_237110_("death.attack." + ("magic"), _entityName);
												}
											}
										}.m_19380_().m_19389_();
										if (_dsrc != null) {
											// The follow-up hit uses its own formula without the
											// penetration multiplier: (10 + skill1Level + 0.65 *
											// SKILLDAMAGE) * externalDamage; e.g. level 3,
											// SKILLDAMAGE 10 and externalDamage 1 give 19.5.
											entityiterator.m_6469_(new EntityDamageSource(("magic"), entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _defaultMsg = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity sourceEntity = this.m_7639_();
													ItemStack _current = ItemStack.f_41583_;
													if (sourceEntity != null) {
														_defaultMsg = sourceEntity.m_5446_();
													}
													if (sourceEntity instanceof LivingEntity livingEntity) {
														_current = livingEntity.m_21205_();
													}
													if (!_current.m_41619_() && _current.m_41788_()) {
														_itemName = _current.m_41611_();
													}
													if (sourceEntity != null && _itemName != null) {
														return Component.m_237110_("death.attack." + ("magic") + ".player", _entityName, _defaultMsg, _itemName);
													} else if (sourceEntity != null) {
														return Component.m_237110_("death.attack." + ("magic") + ".player", _entityName, _defaultMsg);
													} else {
														return Component.m_237110_("death.attack." + ("magic"), _entityName);
													}
												}
											}.m_19380_().m_19389_(),
													(float) ((10 + (1
															* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
															+ (0.65 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
															* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
										}
									}
								});
							}
						}
					}
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 4) {
				// Skill 4 sets its animation, timer, cooldown and armor effect; it plays no sound
				// and hits nothing in this branch.
				GeoItemAnimationProcedure
						.execute(entity, entity instanceof LivingEntity _l ? _l.m_21205_() : ItemStack.f_41583_, "desperate_s4", "main");
				{
					// skill4Timer ends 41 ticks from now.
					double _setval = 41 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cooldown shrinks by 70 ticks per skill4Level and is then scaled; e.g. level
					// 5 with a factor of 0.8 gives (1100 - 350) * 0.8 = 600 ticks after gametime.
					double _setval = (1100 - (70 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) * CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// SUPER_ARMOR lasts 32 ticks at amplifier 1.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 32, 1, false, false));
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 1) {
				// Skill 1 plays slash1 at pitch 1.5 and grants SUPER_SKILL for 10 ticks; it sets
				// no timer, cooldown or damage in this branch.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, 1, 1.5f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, 1, 1.5f, false);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 10, 1, false, false));
			}
		}
	}
}
